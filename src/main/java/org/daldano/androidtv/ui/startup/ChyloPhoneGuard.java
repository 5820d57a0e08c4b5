/*
 * Decides at startup whether to interrupt the launch with a full-screen choice, and builds that
 * screen entirely in code with no layout resources. check() reads a flag from a private
 * preferences file and then asks looksLikePhone(). Only when the device looks like a phone does it
 * call show(), which assembles the dialog with tr(), button(), pill() and pillShape(). The caller
 * must stop when check() returns false and resume only from the callback. The "continue" flag is
 * the only state kept between launches; it is written only from the callback that check() wraps
 * around the caller's onContinue.
 */
package org.daldano.androidtv.ui.startup;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Aviso para cuando la app de TV se ejecuta en un telefono o tableta: ofrece abrir la
 * app para moviles en la tienda o continuar igualmente.
 *
 * Estima "es un telefono, no una Android TV" con UiModeManager y la ausencia del feature
 * Leanback: con MODE_TYPE_TELEVISION o FEATURE_LEANBACK no actua; si la comprobacion
 * falla, se asume que ES una tele. Si el usuario elige continuar, la decision se guarda
 * y no se vuelve a preguntar.
 */
public final class ChyloPhoneGuard {
    /**
     * Single shared instance: check() is the only instance method, all helpers are static, and the
     * private constructor prevents other instances.
     */
    public static final ChyloPhoneGuard INSTANCE = new ChyloPhoneGuard();

    /**
     * Package id used to build both store addresses in openStore.
     */
    private static final String PHONE_PACKAGE = "com.example.touchapp";

    /**
     * Comprueba si conviene avisar y, si se avisa, NO continua hasta que el usuario
     * decida: instalar la app para moviles (que cierra esta) o continuar igualmente
     * (que guarda la decision para no volver a preguntar) y entonces llama a
     * {@code onContinue}.
     *
     * @return true si se continua sin mostrar el aviso (ya se eligio antes, o no
     *         parece un movil): el llamador continua de inmediato. false si se ha
     *         mostrado el aviso: el llamador NO debe continuar y espera a
     *         {@code onContinue}.
     */
    public final boolean check(final Activity activity, final Function0<Unit> onContinue) {
        // This same prefs object is captured by the callback below, so the flag is written to the
        // file it is read from.
        SharedPreferences prefs = activity.getSharedPreferences("chylo_phone_guard", Context.MODE_PRIVATE);
        // Short-circuit order: once "continue" is stored, looksLikePhone() is not called at all
        // and no device checks run.
        if (prefs.getBoolean("continue", false) || !looksLikePhone(activity)) return true;
        // The wrapper stores the flag before running the caller's callback. apply() updates the
        // in-memory preferences at once and writes to disk in the background, so a repeat check()
        // in the same process already sees true.
        show(activity, new Function0<Unit>() {
            public Unit invoke() {
                prefs.edit().putBoolean("continue", true).apply();
                onContinue.invoke();
                return Unit.INSTANCE;
            }
        });
        return false;
    }

    /**
     * Returns true only when there is no television signal and at least one real touchscreen
     * exists. A touch tablet gives true; a box without the Leanback feature and without a
     * touchscreen gives false, so it is treated like a TV.
     */
    private static boolean looksLikePhone(Context context) {
        try {
            Object systemService = context.getSystemService(Context.UI_MODE_SERVICE);
            // The instanceof test also covers a null service, which leaves uiModeManager null and
            // television false.
            UiModeManager uiModeManager = (systemService instanceof UiModeManager)
                    ? (UiModeManager) systemService : null;
            boolean television = uiModeManager != null
                    && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
            boolean leanback = context.getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_LEANBACK);
            if (television || leanback) return false;

            // Senal positiva: ¿hay dispositivo tactil?
            int[] ids = InputDevice.getDeviceIds();
            boolean touch = false;
            // Stops at the first matching device. getDevice() can return null for an id that
            // vanished after getDeviceIds(), so null entries are skipped.
            for (int id : ids) {
                InputDevice device = InputDevice.getDevice(id);
                // Virtual input devices are not counted, so only a physical touchscreen makes this
                // return true.
                if (device != null && !device.isVirtual()
                        && device.supportsSource(InputDevice.SOURCE_TOUCHSCREEN)) {
                    touch = true;
                    break;
                }
            }
            return touch;
        } catch (Throwable ignored) {
            // Any exception, including one from the system services, makes check() return true, so
            // the caller proceeds without the dialog.
            return false; // ante la duda, como una Android TV real: no bloquear
        }
    }

    private static void show(final Activity activity, final Function0<Unit> onContinue) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOwnerActivity(activity);
        dialog.setCancelable(false); // solo se sale por uno de los dos botones

        FrameLayout root = new FrameLayout(activity);
        root.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0xFF1A1030, 0xFF0E0B16, 0xFF0E0B16}));

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(activity, 28);
        content.setPadding(pad, pad, pad, pad);
        // Width is the smaller of 460dp and the screen width in pixels. For example, at density 3
        // on a 1080px-wide screen, 460dp is 1380px, so the content takes 1080px.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                Math.min(dp(activity, 460), activity.getResources().getDisplayMetrics().widthPixels),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(content, contentParams);

        ImageView icon = new ImageView(activity);
        Object applicationIcon;
        try {
            // getApplicationIcon throws when the package is not found; the throwable is wrapped as
            // a Kotlin Result failure instead of being rethrown.
            applicationIcon = activity.getPackageManager().getApplicationIcon(activity.getPackageName());
        } catch (Throwable throwable) {
            applicationIcon = ResultKt.createFailure(throwable);
        }
        // On failure the drawable is null: the icon stays empty, but its 80dp square and margin
        // are still laid out.
        Drawable iconDrawable = applicationIcon instanceof Result.Failure ? null : (Drawable) applicationIcon;
        icon.setImageDrawable(iconDrawable);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(activity, 80), dp(activity, 80));
        iconParams.bottomMargin = dp(activity, 22);
        content.addView(icon, iconParams);

        TextView title = new TextView(activity);
        // tr indexes follow the order of every TEXTS list: 0 title, 1 message, 2 install label, 3
        // continue label.
        title.setText(tr(0));
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        content.addView(title);

        TextView message = new TextView(activity);
        message.setText(tr(1));
        message.setTextColor(0xFFC4C4D0);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setGravity(Gravity.CENTER);
        message.setLineSpacing(0, 1.25f);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(activity, 12);
        content.addView(message, messageParams);

        // Install path: opens the store, closes the dialog and finishes the activity. onContinue
        // is never called, so the flag is not saved and the next launch shows the dialog again.
        Button install = button(activity, tr(2), true, new Function0<Unit>() {
            public Unit invoke() {
                openStore(activity);
                dialog.dismiss();
                activity.finish();
                return Unit.INSTANCE;
            }
        });
        LinearLayout.LayoutParams installParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 54));
        installParams.topMargin = dp(activity, 30);
        content.addView(install, installParams);

        // Continue path: the dialog is dismissed before onContinue runs. From check(), that
        // callback saves the flag and then resumes the caller.
        Button cont = button(activity, tr(3), false, new Function0<Unit>() {
            public Unit invoke() {
                dialog.dismiss();
                onContinue.invoke();
                return Unit.INSTANCE;
            }
        });
        LinearLayout.LayoutParams contParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 54));
        contParams.topMargin = dp(activity, 12);
        content.addView(cont, contParams);

        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * primary selects the filled pill and dark text; otherwise the translucent pill and white text
     * are used.
     */
    private static Button button(Context context, String label, boolean primary, final Function0<Unit> onClick) {
        Button button = new Button(context);
        button.setText(label);
        button.setAllCaps(false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setBackground(pill(context, primary));
        // Removing the state list animator drops the default press elevation animation, so only
        // the pill drawable signals the press.
        button.setStateListAnimator(null);
        button.setTextColor(primary ? 0xFF0E0B16 : 0xFFFFFFFF);
        button.setPadding(dp(context, 28), 0, dp(context, 28), 0);
        button.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onClick.invoke();
            }
        });
        return button;
    }

    /**
     * StateListDrawable uses the first state that matches. The empty state set matches everything,
     * so it must be added after the pressed state or pressing would show no change.
     */
    private static StateListDrawable pill(Context context, boolean filled) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed},
                pillShape(context, filled ? 0xFFE6E6EE : 0x33FFFFFF, 0xFFFFFFFF));
        selector.addState(new int[0], filled
                ? pillShape(context, 0xFFFFFFFF, 0xFFFFFFFF)
                : pillShape(context, 0x14FFFFFF, 0x55FFFFFF));
        return selector;
    }

    private static GradientDrawable pillShape(Context context, int fill, int stroke) {
        GradientDrawable shape = new GradientDrawable();
        // 27dp is half of the 54dp button height set in show(), so both ends form full
        // semicircles.
        shape.setCornerRadius(dp(context, 27));
        shape.setColor(fill);
        shape.setStroke(dp(context, 2), stroke);
        return shape;
    }

    /**
     * Tries the store app scheme first, then the web page. It is called with the activity, so it
     * needs no new-task flag.
     */
    private static void openStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + PHONE_PACKAGE)));
        } catch (ActivityNotFoundException ignored) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + PHONE_PACKAGE)));
            } catch (Throwable ignored2) {
                // sin tienda disponible: se ignora
            }
        }
    }

    /**
     * The cast truncates toward zero. For example, 27dp at density 2.625 is 70.875, which gives
     * 70px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, context.getResources().getDisplayMetrics());
    }

    /**
     * Keys are compared with Locale.getLanguage() values. Each list must hold exactly four strings
     * in the order tr() expects.
     */
    private static final Map<String, List<String>> TEXTS = MapsKt.mapOf(
            new Pair<>("en", CollectionsKt.listOf("This is the TV app",
                    "On a phone or tablet, use the phone app: it is made for touch screens.",
                    "Get the phone app", "Continue anyway")),
            new Pair<>("fr", CollectionsKt.listOf("Ceci est l'application TV",
                    "Sur un téléphone ou une tablette, utilisez l'application mobile : elle est faite pour l'écran tactile.",
                    "Obtenir l'application mobile", "Continuer quand même")),
            new Pair<>("ar", CollectionsKt.listOf("هذا تطبيق التلفاز",
                    "على الهاتف أو الجهاز اللوحي، استخدم تطبيق الهاتف: فهو مصمم لشاشات اللمس.",
                    "تنزيل تطبيق الهاتف", "المتابعة على أي حال")),
            new Pair<>("es", CollectionsKt.listOf("Esta es la app para TV",
                    "En un móvil o tableta, usa la app para móviles: está hecha para pantallas táctiles.",
                    "Obtener la app para móviles", "Continuar de todos modos")),
            new Pair<>("it", CollectionsKt.listOf("Questa è l'app per TV",
                    "Su telefono o tablet usa l'app mobile: è fatta per lo schermo touch.",
                    "Scarica l'app mobile", "Continua comunque")),
            new Pair<>("pt", CollectionsKt.listOf("Esta é a app para TV",
                    "Num telemóvel ou tablet, use a app móvel: é feita para ecrãs táteis.",
                    "Obter a app móvel", "Continuar mesmo assim")),
            new Pair<>("de", CollectionsKt.listOf("Dies ist die TV-App",
                    "Auf Handy oder Tablet nutze die Handy-App: sie ist für Touchscreens gemacht.",
                    "Handy-App holen", "Trotzdem fortfahren"))
    );

    /**
     * Uses only the language part of the default locale. For example, de_AT gives "de" and the
     * German strings, while nl has no entry and falls back to English. getValue throws if "en" is
     * missing.
     */
    private static String tr(int index) {
        String language = Locale.getDefault().getLanguage();
        List<String> strings = TEXTS.get(language);
        if (strings == null) strings = MapsKt.getValue(TEXTS, "en");
        return strings.get(index);
    }

    /**
     * Blocks outside instantiation; INSTANCE is the only object.
     */
    private ChyloPhoneGuard() {}
}
