/*
 * Keeps the database node keys of the frame sets and builds the shared loading dialog.
 */
package com.gardetec.utility;

import android.app.Activity;
import android.app.ProgressDialog;

import com.gardetec.R;

/** Names shared by the screens: the database nodes of the frame sets, and the loading dialog. */
public class CommanClass {
    /**
     * Each value, not its field name, is the node key read from the database, so copy values
     * exactly; several differ from their field, such as the added s in the value of
     * christmas_photo_frame_effects.
     */
    public static final String auguest_photo_frame = "auguestphotoframe";
    public static final String janmashtami_photo_frame = "janmashtamiphotoframe";
    public static final String ganesh_photo_frame = "ganeshphotoframe";
    public static final String navratri_photo_frame = "navratriphotoframe";
    public static final String christmas_photo_frame = "christmasphotoframe";
    public static final String christmas_photo_frame_effects = "christmasphotoframeseffects";
    public static final String christmas_photo_frame_merry_christmas = "christmasphotoframesmerrychristmas";
    public static final String christmas_photo_frame_des = "christmasphotoframedes";
    public static final String new_year_photo_frame_greeting_wishes = "newyearphotoframesgreetingwishes";
    public static final String new_year_photo_frame_greeting_card = "newyearphotoframesgreetingscards";
    public static final String new_year_photo_frame_new_year_wishes = "newyearphotoframesnewyearwishes";
    public static final String happy_new_year_photo_frame = "happynewyearphotoframe";
    /**
     * The key spells calendar while the field spells calender; the next field and key both keep
     * calender.
     */
    public static final String calender_photo_frame = "calendarphotoframes";
    public static final String latest_calender_photo_frame = "latestcalenderphotoframe";
    public static final String chinese_new_year_photo_frame = "chinesenewyearphotoframes";
    public static final String happyvalentine_day_photo_frame = "happyvalentinesdayphotoframes";
    public static final String valentines_day_love_photo_frame = "valentinesdayphotoframelovephotoframe";
    public static final String valentine_photo_frames_valentine_photo_editor = "valentinephotoframesvalentinephotoeditor";
    public static final String ram_navmi_photo_frames = "ramnavamiphotoframes";
    public static final String good_friday_photo_frames = "goodfridayphotoframes";
    public static final String ambedkar_jayanti_photo_frames = "ambedkarjayantiphotoframesjaybhim";
    public static final String mothers_day_photo_frames = "happymothersdayphotoframe";
    /**
     * The test database keeps its frames under this key, and a file lacking it leaves the vertical
     * grid empty.
     */
    public static final String ramadan_photo_frames = "ramadanphotoframe";

    /** A loading dialog for the activity, not yet shown. */
    public static ProgressDialog getLoading(Activity activity) {
        // Needs an activity, not any context, since the dialog is a window of that activity.
        ProgressDialog dialog = new ProgressDialog(activity);
        // The text comes from the app's loading string, read now in the activity's current
        // language.
        dialog.setMessage(activity.getString(R.string.loading));
        // Returned unshown: the caller shows it and dismisses it.
        return dialog;
    }
}
