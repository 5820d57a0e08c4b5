// Plain stand-in for part of a media player's control view that startup.listeners.ClickHandler (cases 5 to 8 and its
// default) reaches; only the members it calls.
package controls;

import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

import holder.ArrayHolder;
import media.UserSession;

public class Refreshable {
    public boolean fullScreen;
    public UserSession session;
    public ArrayHolder labelHolder;
    public PopupWindow popupWindow;
    public View anchor;
    public ServerOption serverOption;
    public ServerItem serverItem;
    public Resources resources;

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public Resources getResources() {
        return resources;
    }

    public void showPopup(Object content, View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
