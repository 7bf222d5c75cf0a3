/*
 * Opens the owner profile from the home header and edits it through its own views and dialogs. The
 * first test changes name, sex, birthday, area and avatar, submits, and rereads the user from the
 * server. The second submits bad input and checks the toast each validation step shows and that
 * nothing is saved. open mounts external storage first because the avatar steps use it, then
 * starts a logged-in home screen and taps the left head image.
 */
package com.dalrenix.wireless.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalrenix.json.wireless.UserProtos;
import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.request.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The owner's profile, opened from the home header and edited as a user would. */
@RunWith(RobolectricTestRunner.class)
public class OwnerDetailTest {

    static OwnerDetailActivity open() throws Exception {
        // The phone has an SD card.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = HomeTest.home(HomeTest.startLoggedIn("Pupu"));
        home.findViewById(R.id.img_pet_head_left).performClick();
        // The tap on the head image starts OwnerDetailActivity, which AppHost.next returns within
        // 1000 ms.
        return (OwnerDetailActivity) AppHost.next(1000);
    }

    @Test
    public void editedProfileWithANewAvatarIsSavedOnTheServer() throws Exception {
        OwnerDetailActivity screen = open();
        EditText name = (EditText) screen.findViewById(R.id.ownerdetail_name_edit);
        name.setText("Max!~猫");
        // The name field drops "!" and "~" as they are typed but keeps Latin letters and Chinese
        // characters.
        assertEquals("Max猫", name.getText().toString());
        // The sex image toggles the flag, so after saving the user must hold the opposite value.
        boolean male = ComApp.getInstance().getCurrentUser().getMale();
        screen.findViewById(R.id.ownerdetail_sex_img).performClick();

        screen.findViewById(R.id.ownerdetail_birthday_txt).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: month 2 is March, shown without padding as "2001-3-4".
        date.updateDate(2001, 2, 4);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback run before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2001-3-4", ((TextView) screen.findViewById(R.id.ownerdetail_birthday_txt)).getText().toString());

        screen.findViewById(R.id.ownerdetail_area_txt).performClick();
        android.app.Dialog area = ShadowDialog.getLatestDialog();
        ((NumberPicker) area.findViewById(R.id.np_province)).setValue(10);
        ((NumberPicker) area.findViewById(R.id.np_city)).setValue(4);
        area.findViewById(R.id.btn_area_ok).performClick();
        assertEquals("江苏省 苏州市", ((TextView) screen.findViewById(R.id.ownerdetail_area_txt)).getText().toString());

        // Avatar: the gallery's picture, then the system crop's 320x320 bitmap.
        screen.findViewById(R.id.ownerdetail_avatar_img).performClick();
        // Item 0 of the avatar dialog is the gallery choice, as the ACTION_GET_CONTENT intent
        // shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Answering with a content URI makes the screen start the system crop with that picture.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop is asked for a 320 px wide output, matching the 320x320 bitmap handed back
        // below.
        assertEquals(320, crop.getIntExtra("outputX", 0));
        Bitmap cropped = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        // A solid colour gives the returned bitmap real pixel content to upload.
        cropped.eraseColor(0xffcc6633);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        screen.findViewById(R.id.btn_topBar_funcR).performClick();
        // Submitting finishes the screen once saving is done; up to 8000 ms are allowed for that.
        assertTrue(AppHost.waitFor(screen::isFinishing, 8000));
        UserProtos.User user = ComApp.getInstance().getCurrentUser();
        assertEquals("Max猫", user.getNickName());
        assertEquals(!male, user.getMale());
        // Reading the user back from the server shows the edits were stored there, not only in the
        // local user.
        UserProtos.User stored = (UserProtos.User) ApiClient.init().getUserInfo(user.getUserName()).getObj();
        assertEquals("Max猫", stored.getNickName());
        assertEquals("2001-3-4", stored.getBirthday());
        assertEquals("江苏省 苏州市", stored.getAddress());
        assertTrue(stored.getPhotoUrl().startsWith("http://"));
        // The local user holds the same photo URL the server stored for the uploaded avatar.
        assertEquals(user.getPhotoUrl(), stored.getPhotoUrl());
    }

    @Test
    public void submitStopsAtATooLongNameOrAMalformedPhoneOrEmail() throws Exception {
        OwnerDetailActivity screen = open();
        EditText name = (EditText) screen.findViewById(R.id.ownerdetail_name_edit);
        String before = ComApp.getInstance().getCurrentUser().getNickName();
        // Chinese characters count two units each: 7 of them are 14 > 12.
        name.setText("大大大大大大大");
        screen.findViewById(R.id.btn_topBar_funcR).performClick();
        assertEquals(screen.getString(R.string.name_is_too_long), ShadowToast.getTextOfLatestToast());
        // Six characters count 12 units, within the limit, so the name check passes and the next
        // check is reached.
        name.setText("大大大大大大");
        // Birthday and area are filled as their dialogs fill them.
        ((TextView) screen.findViewById(R.id.ownerdetail_birthday_txt)).setText("2001-3-4");
        ((TextView) screen.findViewById(R.id.ownerdetail_area_txt)).setText("北京市");
        ((EditText) screen.findViewById(R.id.ownerdetail_phone_edit)).setText("12345");
        screen.findViewById(R.id.btn_topBar_funcR).performClick();
        assertEquals(screen.getString(R.string.phone_format_error), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.ownerdetail_phone_edit)).setText("");
        ((EditText) screen.findViewById(R.id.ownerdetail_email_edit)).setText("no-at-sign");
        screen.findViewById(R.id.btn_topBar_funcR).performClick();
        assertEquals(screen.getString(R.string.email_format_error), ShadowToast.getTextOfLatestToast());
        // Failed checks keep the screen open, and the logged-in user's nickname is unchanged.
        assertFalse(screen.isFinishing());
        assertEquals(before, ComApp.getInstance().getCurrentUser().getNickName());
    }
}
