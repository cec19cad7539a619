// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

import android.os.RemoteException;

public interface ml2 {
    void M5(i5_2 listener) throws RemoteException;

    void Q2(o2_2 options) throws RemoteException;

    void e5(uj2 listener) throws RemoteException;

    ml2 X5() throws RemoteException;

    void K5(gn2 request) throws RemoteException;
}
