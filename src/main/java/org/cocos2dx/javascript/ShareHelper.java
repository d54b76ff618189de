/*
 * Opens the system chooser to share plain text through GameHelper.activity, with the app name as
 * the chooser title.
 */
package org.cocos2dx.javascript;

import android.content.Intent;

import com.sdygp.lucky.mining.R;

class ShareHelper {
    static String mimeText="text/plain";
    static String mimeImage="image/*";

    /**
     * Passed to startActivityForResult so the activity can recognise the share result.
     */
    static int shareRequestCode=10;
    static int fileRequestCode=11;
    static void shareText(String text){
        // The ACTION_VIEW set here is replaced by ACTION_SEND on the next line.
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(mimeText);
        intent.putExtra(Intent.EXTRA_TEXT,text);
        GameHelper.activity.startActivityForResult(Intent.createChooser(intent, GameHelper.activity.getText(R.string.app_name)),shareRequestCode);
    }


}
