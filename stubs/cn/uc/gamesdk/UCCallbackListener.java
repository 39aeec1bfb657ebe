// Stand-in for the UC game SDK (cn.uc.gamesdk): the callback type its calls answer through.
package cn.uc.gamesdk;

public interface UCCallbackListener {
    void callback(int code, Object data);
}
