// Plain stand-in for part of a media player's control view that startup.listeners.ClickHandler (cases 5 to 8 and its
// default) reaches; only the members it calls.
package controls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ServerViewHolder extends RecyclerView.ViewHolder {
    public Refreshable owner;

    public ServerViewHolder(View itemView) {
        super(itemView);
    }
}
