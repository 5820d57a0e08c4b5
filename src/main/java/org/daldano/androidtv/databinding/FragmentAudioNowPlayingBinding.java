/*
 * Holds typed references to the children of the fragment_audio_now_playing layout, so callers read
 * fields instead of searching the view tree. A caller gets an instance from inflate, which
 * inflates the layout and then calls bind, or calls bind itself on a root that is already
 * inflated. bind looks up all 26 child ids in a fixed order, sorted by id name, and either passes
 * every view to the private constructor or throws before any instance exists. As a result, a
 * binding that exists never has a null field, and each binding stays tied to the one view tree it
 * was built from.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;

public final class FragmentAudioNowPlayingBinding {
    /**
     * The inflated top-level view, reachable only through getRoot. bind casts it to
     * RelativeLayout, so a root of any other class fails with ClassCastException, not with the
     * missing-view exception.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is assigned once by the constructor, from a lookup that bind has already
     * checked for null, so callers can use these fields without null checks for the life of the
     * binding.
     */
    @NonNull
    public final TextView album;

    @NonNull
    public final ImageButton albumBtn;

    @NonNull
    public final ImageButton artistBtn;

    @NonNull
    public final TextView artistTitle;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ClockUserView clock;

    @NonNull
    public final TextView counter;

    @NonNull
    public final TextView currentPos;

    @NonNull
    public final RelativeLayout detailArea;

    @NonNull
    public final ImageButton fastForwardBtn;

    @NonNull
    public final TextView genreRow;

    @NonNull
    public final LinearLayout information;

    @NonNull
    public final NestedScrollView mainScroller;

    @NonNull
    public final ImageButton nextBtn;

    @NonNull
    public final ImageButton playPauseBtn;

    @NonNull
    public final ComposeView playerProgress;

    @NonNull
    public final ImageButton prevBtn;

    @NonNull
    public final ComposeView preview;

    @NonNull
    public final LinearLayout progress;

    @NonNull
    public final TextView remainingTime;

    @NonNull
    public final ImageButton repeatBtn;

    @NonNull
    public final ImageButton rewindBtn;

    @NonNull
    public final FrameLayout rowsFragment;

    @NonNull
    public final ImageButton shuffleBtn;

    @NonNull
    public final TextView song;

    @NonNull
    public final TextView track;

    /**
     * Private, so bind is the only way to build an instance. It only stores its arguments, does no
     * lookup or validation of its own, and relies on bind having rejected every null.
     */
    private FragmentAudioNowPlayingBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
            @NonNull ImageButton albumBtn, @NonNull ImageButton artistBtn, @NonNull TextView artistTitle,
            @NonNull LinearLayout buttonRow, @NonNull ClockUserView clock, @NonNull TextView counter,
            @NonNull TextView currentPos, @NonNull RelativeLayout detailArea, @NonNull ImageButton fastForwardBtn,
            @NonNull TextView genreRow, @NonNull LinearLayout information, @NonNull NestedScrollView mainScroller,
            @NonNull ImageButton nextBtn, @NonNull ImageButton playPauseBtn, @NonNull ComposeView playerProgress,
            @NonNull ImageButton prevBtn, @NonNull ComposeView preview, @NonNull LinearLayout progress,
            @NonNull TextView remainingTime, @NonNull ImageButton repeatBtn, @NonNull ImageButton rewindBtn,
            @NonNull FrameLayout rowsFragment, @NonNull ImageButton shuffleBtn, @NonNull TextView song,
            @NonNull TextView track) {
        this.rootView = rootView;
        this.album = album;
        this.albumBtn = albumBtn;
        this.artistBtn = artistBtn;
        this.artistTitle = artistTitle;
        this.buttonRow = buttonRow;
        this.clock = clock;
        this.counter = counter;
        this.currentPos = currentPos;
        this.detailArea = detailArea;
        this.fastForwardBtn = fastForwardBtn;
        this.genreRow = genreRow;
        this.information = information;
        this.mainScroller = mainScroller;
        this.nextBtn = nextBtn;
        this.playPauseBtn = playPauseBtn;
        this.playerProgress = playerProgress;
        this.prevBtn = prevBtn;
        this.preview = preview;
        this.progress = progress;
        this.remainingTime = remainingTime;
        this.repeatBtn = repeatBtn;
        this.rewindBtn = rewindBtn;
        this.rowsFragment = rowsFragment;
        this.shuffleBtn = shuffleBtn;
        this.song = song;
        this.track = track;
    }

    /**
     * Returns the root passed to bind, already cast, never one of the looked-up children.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the root of this layout: the lookups search beneath it rather than rootView
     * itself, and the final cast needs a RelativeLayout. If rootView is not a ViewGroup, the first
     * lookup finds nothing and the exception names album.
     */
    @NonNull
    public static FragmentAudioNowPlayingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is set before each lookup so that, on a break, it still holds the failing id.
        // Example: if album and albumBtn are found but artistBtn is not, id equals R.id.artistBtn
        // when control reaches the throw, and the later lookups never run.
        missingId: {
            id = R.id.album;
            // findChildViewById is generic, so its result is cast to the declared variable type,
            // here TextView, at this assignment. A view with this id but of another class throws
            // ClassCastException here instead of breaking out.
            TextView album = ViewBindings.findChildViewById(rootView, id);
            if (album == null) {
                break missingId;
            }

            id = R.id.albumBtn;
            // If several descendants share an id, the first one found while walking rootView's
            // children in order is the one bound.
            ImageButton albumBtn = ViewBindings.findChildViewById(rootView, id);
            if (albumBtn == null) {
                break missingId;
            }

            id = R.id.artistBtn;
            ImageButton artistBtn = ViewBindings.findChildViewById(rootView, id);
            if (artistBtn == null) {
                break missingId;
            }

            id = R.id.artistTitle;
            TextView artistTitle = ViewBindings.findChildViewById(rootView, id);
            if (artistTitle == null) {
                break missingId;
            }

            id = R.id.buttonRow;
            LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }

            id = R.id.clock;
            // The same typed lookup applies to the app's own view class: the id must belong to a
            // ClockUserView or a subclass of it.
            ClockUserView clock = ViewBindings.findChildViewById(rootView, id);
            if (clock == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.currentPos;
            TextView currentPos = ViewBindings.findChildViewById(rootView, id);
            if (currentPos == null) {
                break missingId;
            }

            id = R.id.detailArea;
            RelativeLayout detailArea = ViewBindings.findChildViewById(rootView, id);
            if (detailArea == null) {
                break missingId;
            }

            id = R.id.fastForwardBtn;
            ImageButton fastForwardBtn = ViewBindings.findChildViewById(rootView, id);
            if (fastForwardBtn == null) {
                break missingId;
            }

            id = R.id.genreRow;
            TextView genreRow = ViewBindings.findChildViewById(rootView, id);
            if (genreRow == null) {
                break missingId;
            }

            id = R.id.information;
            LinearLayout information = ViewBindings.findChildViewById(rootView, id);
            if (information == null) {
                break missingId;
            }

            id = R.id.mainScroller;
            NestedScrollView mainScroller = ViewBindings.findChildViewById(rootView, id);
            if (mainScroller == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            ImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.playPauseBtn;
            ImageButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
            if (playPauseBtn == null) {
                break missingId;
            }

            id = R.id.playerProgress;
            // Both ComposeView fields, playerProgress and preview, are found like plain views;
            // nothing in bind sets any content on them.
            ComposeView playerProgress = ViewBindings.findChildViewById(rootView, id);
            if (playerProgress == null) {
                break missingId;
            }

            id = R.id.prevBtn;
            ImageButton prevBtn = ViewBindings.findChildViewById(rootView, id);
            if (prevBtn == null) {
                break missingId;
            }

            id = R.id.preview;
            ComposeView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.remainingTime;
            TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
            if (remainingTime == null) {
                break missingId;
            }

            id = R.id.repeatBtn;
            ImageButton repeatBtn = ViewBindings.findChildViewById(rootView, id);
            if (repeatBtn == null) {
                break missingId;
            }

            id = R.id.rewindBtn;
            ImageButton rewindBtn = ViewBindings.findChildViewById(rootView, id);
            if (rewindBtn == null) {
                break missingId;
            }

            id = R.id.rowsFragment;
            FrameLayout rowsFragment = ViewBindings.findChildViewById(rootView, id);
            if (rowsFragment == null) {
                break missingId;
            }

            id = R.id.shuffleBtn;
            ImageButton shuffleBtn = ViewBindings.findChildViewById(rootView, id);
            if (shuffleBtn == null) {
                break missingId;
            }

            id = R.id.song;
            TextView song = ViewBindings.findChildViewById(rootView, id);
            if (song == null) {
                break missingId;
            }

            id = R.id.track;
            // Last check; reaching the return below means all 26 lookups succeeded.
            TextView track = ViewBindings.findChildViewById(rootView, id);
            if (track == null) {
                break missingId;
            }

            // The root is cast only now because bind accepts any View; a root of another class
            // throws here even after every child was found.
            return new FragmentAudioNowPlayingBinding((RelativeLayout) rootView, album, albumBtn, artistBtn,
                    artistTitle, buttonRow, clock, counter, currentPos, detailArea, fastForwardBtn, genreRow,
                    information, mainScroller, nextBtn, playPauseBtn, playerProgress, prevBtn, preview, progress,
                    remainingTime, repeatBtn, rewindBtn, rowsFragment, shuffleBtn, song, track);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message ends in something like id/artistBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout and binds it. parent is passed to the inflater only so the root gets
     * layout parameters suited to it; attaching is done separately by addView. When attachToParent
     * is true, parent must not be null.
     */
    @NonNull
    public static FragmentAudioNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the layout's own root rather than parent, which is what
        // bind needs as its rootView.
        View root = inflater.inflate(R.layout.fragment_audio_now_playing, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs, so if a lookup throws, the root stays added
            // to parent while the exception propagates.
            parent.addView(root);
        }
        return bind(root);
    }
}
