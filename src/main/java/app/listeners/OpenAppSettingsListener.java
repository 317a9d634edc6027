/*
 * Handles a dialog button by closing the dialog and opening the system details page for this app's
 * package.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belnotix.quotewriter.QuoteEditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final QuoteEditActivity activity;

    public OpenAppSettingsListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
        // Opens this app's system settings page
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Request code 101 is returned to QuoteEditActivity's onActivityResult when the user comes
        // back, so it can tell this request from others.
        activity.startActivityForResult(intent, 101);
    }
}
