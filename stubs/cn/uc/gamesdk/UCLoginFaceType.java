// Stand-in for the UC game SDK (cn.uc.gamesdk): the login UI's form.
package cn.uc.gamesdk;

public enum UCLoginFaceType {
    USE_WIDGET
}
