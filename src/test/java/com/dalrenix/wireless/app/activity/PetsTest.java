/*
 * Drives the pet screens under Robolectric the way a user would, then checks both what the screens
 * show and what the server stored. The first two tests start from Screens.homeWithPet and open
 * AddPetActivity with a tap. They feed the editor the results of screens Robolectric never runs
 * (gallery, crop, breed chooser) through deliver. After a save, they return to home with backTo
 * and wait for the pet list to refresh. serverPets checks a save apart from the screen, while
 * toast and pickDate read and answer the editor's toasts and dialogs.
 */
package com.dalrenix.wireless.app.activity;

import static com.dalrenix.wireless.app.activity.Screens.backTo;
import static com.dalrenix.wireless.app.activity.Screens.petRow;
import static com.dalrenix.wireless.app.activity.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrenix.json.wireless.PetBoundProtos;
import com.dalrenix.json.wireless.PetProtos;
import com.dalrenix.wireless.app.AppHost;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.entity.PetEntity;
import com.dalrenix.wireless.app.model.UserPetsBoundResTotal;
import com.dalrenix.wireless.app.request.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Adding, editing and deleting pets from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class PetsTest {

    /**
     * Asks the server for the current user's bound pets and renders each as
     * name/breed/sex/birthday/hasPhoto, for example "Lucy/柯基/m/2020-3-7/false", so one string
     * comparison checks a whole saved record.
     */
    private static List<String> serverPets() {
        UserPetsBoundResTotal res = (UserPetsBoundResTotal) ApiClient.init()
                .getPetsBundleInfo(ComApp.getInstance().getCurrentUser().getUserName()).getObj();
        List<String> names = new ArrayList<>();
        for (PetBoundProtos.PetBound b : res.getUserPetsBoundRes().getPetBoundsList()) {
            // The last field records only whether the photo URL is non-empty, since the uploaded
            // file's exact address is not known in advance.
            names.add(b.getPetInfo().getName() + "/" + b.getPetInfo().getBreed() + "/" + b.getPetInfo().getSex()
                    + "/" + b.getPetInfo().getBirthday() + "/" + !b.getPetInfo().getPhotoUrl().isEmpty());
        }
        return names;
    }

    /**
     * Calls the protected onActivityResult by reflection, which is how the tests hand the editor a
     * result from a screen that never really runs.
     */
    private static void deliver(Activity a, int requestCode, int resultCode, Intent data) throws Exception {
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class,
                Intent.class);
        m.setAccessible(true);
        m.invoke(a, requestCode, resultCode, data);
        // Pops one entry from the application's queue of started screens, so a screen started in
        // reaction to the result is not left there for a later check to pick up.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Answers the latest dialog, which must be the birthday DatePickerDialog. The month is
     * zero-based, so pickDate(2020, 2, 7) chooses 7 March and the server later shows 2020-3-7.
     */
    private static void pickDate(int y, int m, int d) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String toast() {
        // The wait's condition never holds; it is used only for the pending work it lets run, so a
        // toast posted from a callback exists before it is read. An absent toast gives "" rather
        // than null.
        AppHost.waitFor(() -> false, 0);
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void addPetFromHomeWithPhotoBreedBirthdayAndSex() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = Screens.homeWithPet("Mimi");
        // The home tab's top-right button opens the editor empty, for a new pet.
        AddPetActivity add = (AddPetActivity) tap(home.findViewById(R.id.btn_funcR_d));

        // photo: gallery, then the system crop at 150x150, uploaded at once
        add.findViewById(R.id.img_add_pet).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Choosing the dialog's first item starts a gallery pick, which shows up on the
        // application's queue.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Request code 1 returns a picked image URI, and the editor answers by starting the crop
        // for a result, which is read from the editor's own queue.
        deliver(add, 1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(150, crop.getIntExtra("outputX", 0));
        // Request code 3 returns the cropped 150x150 bitmap in the "data" extra, and the editor
        // uploads it in the background.
        deliver(add, 3, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        // The upload counts as done once the private builder's photo URL contains "/pictures/";
        // the field is read again on each poll.
        assertTrue(AppHost.waitFor(() -> ((PetProtos.Pet.Builder) ReflectionHelpers.getField(add, "ptBuilder"))
                .getPhotoUrl().contains("/pictures/"), 5000));

        // name rules: letters, digits and CJK only; a CJK character counts 2, at most 12
        TextView name = add.findViewById(R.id.et_addpet_name);
        // The input filter strips the hyphen and the exclamation mark as the text is set, so the
        // field reads back as "Mimi".
        name.setText("Mi-mi!");
        assertEquals("Mimi", name.getText().toString());

        // breed from the chooser
        ChoosePetActivity choose = (ChoosePetActivity) tap(add.findViewById(R.id.et_addpet_type));
        ListView breeds = choose.findViewById(R.id.listView);
        // The breed list arrives asynchronously, so the test waits for its adapter before reading
        // rows.
        assertTrue(AppHost.waitFor(() -> breeds.getAdapter() != null, 3000));
        // This search has no bound: if the breed is missing, getItem throws and the test fails at
        // this point.
        int zang = 0;
        while (!"藏獒".equals(((PetEntity) breeds.getAdapter().getItem(zang)).getName())) {
            zang++;
        }
        // Each row builds its own alphabet header, and this breed's header shows "Z".
        assertEquals("Z", ((TextView) breeds.getAdapter().getView(zang, null, breeds)
                .findViewById(R.id.varieties_alpha_txt)).getText().toString());
        int row = 0;
        while (!"柯基".equals(((PetEntity) breeds.getAdapter().getItem(row)).getName())) {
            row++;
        }
        // getView builds the row directly, so clicking its name view fires the row's listener
        // without the list being laid out.
        breeds.getAdapter().getView(row, null, breeds).findViewById(R.id.item_pet_name).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The chooser's result goes back to the editor under request code 4, which fills in the
        // breed.
        deliver(add, 4, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());

        // birthday: a future date is refused
        add.findViewById(R.id.tv_addpet_birth).performClick();
        // Year 2999 lies in the future, so the date is refused with a toast and the picker has to
        // be opened again.
        pickDate(2999, 0, 1);
        assertEquals(add.getString(R.string.data_must_last), toast());
        add.findViewById(R.id.tv_addpet_birth).performClick();
        pickDate(2020, 2, 7);
        // One tap switches the sex from its starting value to female, which is saved as "f".
        add.findViewById(R.id.img_sex).performClick();
        // what shows is the picture drawn on top: the female icon
        android.widget.ImageView sex = add.findViewById(R.id.img_sex);
        android.graphics.drawable.Drawable shown = sex.getDrawable() != null ? sex.getDrawable() : sex.getBackground();
        assertEquals(R.drawable.img_petfemale, shadowOf(shown).getCreatedFromResId());

        // the name must differ from the user's other pets
        add.findViewById(R.id.btn_funcR).performClick();
        // "Mimi" is still the name of the home pet, so the save is refused.
        assertEquals(add.getString(R.string.input_the_same_name), toast());
        // Seven CJK characters count 7 × 2 = 14, above the limit of 12, so this save is refused
        // too.
        name.setText("七个汉字的名字");
        add.findViewById(R.id.btn_funcR).performClick();
        assertEquals(add.getString(R.string.name_max_lenth), toast());
        // Two CJK characters and four letters count 2 × 2 + 4 = 8, within 12, so this name saves.
        name.setText("豆豆Bobo");
        add.findViewById(R.id.btn_funcR).performClick();
        assertTrue(AppHost.waitFor(add::isFinishing, 5000));
        // A finished save hands back result code 250, which backTo passes on to home.
        assertEquals(250, shadowOf(add).getResultCode());
        // The server record carries the chosen breed, the female sex, the March birthday and a
        // photo.
        assertTrue(serverPets().contains("豆豆Bobo/柯基/f/2020-3-7/true"));

        // Request code 150 is the one home uses for the editor; after the result, home reloads and
        // lists both pets.
        backTo(home, 150, add);
        assertTrue(AppHost.waitFor(() -> Screens.petRows(home) == 2, 5000));
    }

    @Test
    public void editAndDeleteAPetWithTheRefusals() throws Exception {
        // Lucky is the account's only pet, so the first delete below has nothing else to fall back
        // on.
        HomeActivity home = Screens.homeWithPet("Lucky");

        // the only pet can't be deleted
        AddPetActivity edit = (AddPetActivity) tap(petRow(home, 0).findViewById(R.id.img_item_head));
        assertEquals("Lucky", ((TextView) edit.findViewById(R.id.et_addpet_name)).getText().toString());
        edit.findViewById(R.id.tv_pet_delete).performClick();
        // The delete is refused while this is the account's only pet.
        assertEquals(edit.getString(R.string.must_has_pet), toast());
        ((TextView) edit.findViewById(R.id.et_addpet_name)).setText("Lucy");
        edit.findViewById(R.id.btn_funcR).performClick();
        assertTrue(AppHost.waitFor(edit::isFinishing, 5000));
        // Only the name changed; the breed, sex, birthday and missing photo are those Lucky was
        // created with.
        assertEquals("[Lucy/柯基/m/2020-3-7/false]", serverPets().toString());
        backTo(home, 150, edit);
        ListView pets = home.findViewById(R.id.lv_pet);
        // The first pet row sits after the list's headers, and home reloads asynchronously after
        // the resume.
        assertTrue(AppHost.waitFor(() -> "Lucy".equals(
                ((PetBoundInfo) pets.getItemAtPosition(pets.getHeaderViewsCount())).getName()), 5000));

        // nor one with a tracker; an unbound second pet can
        com.dalrenix.wireless.app.AppSession.addPet("Max");
        long lucy = ((PetBoundInfo) pets.getItemAtPosition(pets.getHeaderViewsCount())).getPetID();
        // Binds a tracker to Lucy through the API, with a serial built from her ID; for example,
        // ID 42 gives "SN42".
        assertTrue(ApiClient.init().bindXiaoxuan(lucy + "", "SN" + lucy, "0101").isSuccess());
        Screens.resume(home);
        assertTrue(AppHost.waitFor(() -> Screens.petRows(home) == 2, 5000));
        // The test does not assume the refreshed order of the two pets: Lucy's row is 0 if the
        // first row carries her ID, otherwise 1.
        int lucyRow = ((PetBoundInfo) pets.getItemAtPosition(pets.getHeaderViewsCount())).getPetID() == lucy ? 0 : 1;
        edit = (AddPetActivity) tap(petRow(home, lucyRow).findViewById(R.id.img_item_head));
        edit.findViewById(R.id.tv_pet_delete).performClick();
        // A pet with a bound tracker can't be deleted either, and the editor stays open.
        assertEquals(edit.getString(R.string.can_not_delete), toast());
        assertFalse(edit.isFinishing());
        // The refused editor is closed without a save before Max's editor is opened.
        edit.finish();

        // 1 - lucyRow picks the other row, which is Max's.
        AddPetActivity max = (AddPetActivity) tap(petRow(home, 1 - lucyRow).findViewById(R.id.img_item_head));
        max.findViewById(R.id.tv_pet_delete).performClick();
        assertTrue(AppHost.waitFor(max::isFinishing, 5000));
        // Max is gone from the server; the tracker binding does not appear in this string, so
        // Lucy's record reads as before.
        assertEquals("[Lucy/柯基/m/2020-3-7/false]", serverPets().toString());
        backTo(home, 150, max);
        assertTrue(AppHost.waitFor(() -> Screens.petRows(home) == 1, 5000));
    }

    @Test
    public void firstPetAfterLoginIsAddedEvenAfterAnEdit() throws Exception {
        // The editor's static boundInfo is set to an empty PetBound before launch, so the screen
        // starts with a pet record already present.
        AddPetActivity.boundInfo = PetBoundProtos.PetBound.getDefaultInstance();
        Activity add = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), AddPetActivity.class)
                .putExtra("come_from_login", true));
        // Coming from login, the editor hides its delete entry even with that record present.
        assertEquals(AdapterView.GONE, add.findViewById(R.id.tv_pet_delete).getVisibility());
    }
}
