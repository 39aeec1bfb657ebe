// Stand-in for the UC game SDK (cn.uc.gamesdk): the screen orientation of the SDK's views.
package cn.uc.gamesdk;

public enum UCOrientation {
    LANDSCAPE, PORTRAIT
}
