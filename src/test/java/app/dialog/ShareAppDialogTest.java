/*
 * Tests the share dialog: how its poster fills in the user's name, avatar and a recommended word
 * from stored user data, how saving the poster depends on storage permission, and the child
 * dialogs it opens. Dialogs are shown through the activity's fragment manager, and the main looper
 * is idled so fragment transactions and click results take effect before the assertions run. Child
 * dialogs are looked up by their tags in the share dialog's child fragment manager.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evledex.richwifilib.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import app.TestStatics;
import app.network.UrlConfig;
import app.resources.ArrayRes;
import app.util.PermissionUtils;
import app.util.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class ShareAppDialogTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        TestStatics.reset();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Stores userData under USER_DATA when it is given and also passes it to the dialog. The main
     * looper is then idled so the dialog's views exist before the caller reads binding.
     */
    private ShareAppDialog show(String userData) {
        if (userData != null) PrefsManager.getInstance().put("USER_DATA", userData);
        ShareAppDialog dialog = new ShareAppDialog(userData);
        dialog.show(activity.getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Idles first, so that a child dialog shown or dismissed by a click is committed before the
     * lookup. The unchecked cast returns whatever type the caller assigns.
     */
    private static <T> T child(ShareAppDialog dialog, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (T) dialog.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void posterShowsTheStoredUserOrItsDefaultsAndARecommendedWord() throws Exception {
        String defaultName = activity.getString(com.szcity.wifi.R.string.share_default_name);
        // Absent, malformed and empty-nickname user data must all fall back to the default name.
        for (String userData : new String[]{null, "{not json", "{\"nickname\":\"\"}"}) {
            ShareAppDialog dialog = show(userData);
            assertEquals(defaultName, dialog.binding.name.getText().toString());
            dialog.dismiss();
        }
        // Writes an 8 by 8 all-red PNG to the cache directory as the head image. This lets the
        // avatar check test a pixel rather than only a non-null drawable.
        File head = new File(activity.getCacheDir(), "head.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(head)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShareAppDialog dialog = show("{\"nickname\":\"用户8000\",\"headImage\":\"" + head + "\"}");
        assertEquals("用户8000", dialog.binding.name.getText().toString());
        // The avatar loads asynchronously, so the test waits until it shows a bitmap whose pixel
        // at (4, 4) is red.
        TestStatics.await(() -> dialog.binding.avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) dialog.binding.avatar.getDrawable()).getBitmap().getPixel(4, 4) == Color.RED);
        String[] words = activity.getResources().getStringArray(ArrayRes.recommended_words);
        // The word is picked from the recommended_words array, so the test checks only membership,
        // not a particular word.
        assertTrue(Arrays.asList(words).contains(dialog.binding.text.getText().toString()));
    }

    /** The images in the album: Robolectric's media provider keeps the rows and their files. */
    private Cursor album() {
        return activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
    }

    @Test
    public void saveWithStorageGrantedWritesOneJpegAndConfirmingLoggedOutOpensLogin() throws Exception {
        // Grants the storage permissions up front so that save can go straight to writing the
        // image.
        shadowOf(activity.getApplication()).grantPermissions(PermissionUtils.STORAGE_PERMISSIONS);
        ShareAppDialog dialog = show(null);

        dialog.binding.save.performClick();

        try (Cursor album = album()) {
            // Exactly one row means a single save wrote a single image. Its first two bytes, 0xFF
            // and 0xD8, are the JPEG start-of-image marker, which matches the MIME type.
            assertEquals(1, album.getCount());
            album.moveToFirst();
            assertEquals("image/jpeg", album.getString(album.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
            Uri image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getLong(album.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
            try (InputStream in = activity.getContentResolver().openInputStream(image)) {
                assertEquals(0xFF, in.read());
                assertEquals(0xD8, in.read());
            }
        }
        OperationPromptDialog prompt = child(dialog, "save");
        assertEquals("成功保存到相册，赶紧去分享吧！", prompt.binding.actvOperationContent.getText().toString());
        // The success prompt hides its title and cancel button, leaving confirm as its only
        // action, and the save button stays visible.
        assertEquals(View.GONE, prompt.binding.actvOperationTitle.getVisibility());
        assertEquals(View.GONE, prompt.binding.actvOperationCancel.getVisibility());
        assertEquals(View.VISIBLE, dialog.binding.save.getVisibility());

        // No user data was stored, so confirming closes the share dialog and starts LoginActivity.
        prompt.binding.actvOperationConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("share"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveWithoutStorageShowsTheDenialAndWritesNothing() {
        ShareAppDialog dialog = show(null);
        // With no permission granted and no rationale flag, save shows a toast and opens the app's
        // details settings page.
        dialog.binding.save.performClick();
        assertEquals("请手动给予应用访问储存权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Once the rationale flag is set, save shows a different failure toast and starts nothing.
        // In neither case is an image written or the save prompt shown.
        for (String permission : PermissionUtils.STORAGE_PERMISSIONS) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        dialog.binding.save.performClick();
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        try (Cursor album = album()) {
            assertEquals(0, album.getCount());
        }
        assertNull(child(dialog, "save"));
    }

    @Test
    public void permissionPromptHidesBlankTextsAndItsChoiceReachesThePoster() {
        ShareAppDialog dialog = show(null);
        // The share dialog is passed as the prompt's last argument. Confirming the prompt then
        // dismisses the share dialog, as the final assertion shows.
        PermissionPromptDialog prompt = new PermissionPromptDialog("需要存储权限", "", false, dialog);
        prompt.show(dialog.getChildFragmentManager(), "prompt");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("需要存储权限", prompt.binding.titleText.getText().toString());
        assertEquals(View.GONE, prompt.binding.contentText.getVisibility());
        assertEquals(View.GONE, prompt.binding.cancelText.getVisibility());

        prompt.binding.confirmText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("share"));
    }

    @Test
    public void longPressOnQrOffersTheSharePageInABrowser() {
        ShareAppDialog dialog = show(null);
        // performLongClick returns true only when a listener consumed the long click, so this
        // checks that the QR long press is handled.
        assertTrue(dialog.binding.qr.performLongClick());
        OpenLinkDialog link = child(dialog, "qr");
        // The cancel text dismisses the link dialog without opening anything.
        link.binding.qxText.performClick();
        assertNull(child(dialog, "qr"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.binding.qr.performLongClick();
        link = child(dialog, "qr");
        // Opening the link starts a VIEW intent for SHARE_APP_URL and dismisses the link dialog,
        // while the share dialog stays open.
        link.binding.actvOpenLink.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(UrlConfig.SHARE_APP_URL, browser.getDataString());
        assertNull(child(dialog, "qr"));
        assertFalse(dialog.isRemoving());
    }
}
