/*
 * Process-wide holder for hub language settings: an in-memory langsOn flag, plus a picked language
 * mirrored in the private preferences file chylo_hub under the key lang.
 */
package org.daldano.androidtv.ui.livetv;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class HubPrefs {

    public static final HubPrefs INSTANCE = new HubPrefs();
    /**
     * Not persisted; starts false in each new process.
     */
    private static volatile boolean langsOn = false;
    private static volatile String pickedLang = null;

    private HubPrefs() {
    }

    public final boolean getLangsOn() {
        return langsOn;
    }

    public final String getPickedLang() {
        return pickedLang;
    }

    public final void load(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads storage at most once per process. Once pickedLang is non-null, from an earlier
        // load or pick, later calls return at once. A missing stored value becomes "", which still
        // counts as loaded.
        if (pickedLang != null) return;
        SharedPreferences prefs = context.getSharedPreferences("chylo_hub", Context.MODE_PRIVATE);
        String stored = prefs.getString("lang", null);
        pickedLang = stored != null ? stored : "";
    }

    public final void pick(Context context, String lang) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lang, "lang");
        // An empty choice is saved as "all", so getPickedLang returns "" only when nothing was
        // ever picked. apply updates memory at once and writes to disk in the background.
        pickedLang = lang.length() == 0 ? "all" : lang;
        context.getSharedPreferences("chylo_hub", Context.MODE_PRIVATE).edit().putString("lang", pickedLang).apply();
    }

    public final void setLangsOn(boolean langsOn) {
        HubPrefs.langsOn = langsOn;
    }
}
