/*
 * Contract for a guide screen: showing channels from a start index and count, reporting its start
 * time, refreshing one favorite, selecting a program and showing program options.
 */
package org.daldano.androidtv.ui.livetv;

import android.widget.RelativeLayout;

import java.time.LocalDateTime;
import java.util.UUID;

public interface LiveTvGuide {
    void displayChannels(int start, int count);

    LocalDateTime getCurrentLocalStartDate();

    void refreshFavorite(UUID channelId);

    void setSelectedProgram(RelativeLayout relativeLayout);

    void showProgramOptions();
}
