package com.dordaren.Smartcom360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.Consumer;

import anywheresoftware.b4a.objects.B4XViewWrapper;
import beacon.StandInBeacon;

/** The 360 page's editing and writing jobs, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class Info360EditTest {
    private AppRun app;
    private StandInBeacon b;
    private b4xinfopage p;

    /** Sets up the launcher's beacons, lets the test change the 360 one, then connects to it (its read included). */
    private void open(Consumer<StandInBeacon> setUp) throws Exception {
        StandInBeacon.setUpDefaults();
        b = StandInBeacon.find("C8:FD:19:36:00:01");
        setUp.accept(b);
        app = new AppRun();
        app.connect("SC360-01", "1234");
        p = AppRun.page("IDP_Info");
    }

    private static String L(String s) throws Exception {
        return starter._loc._localize(s);
    }

    /** Opens the side menu and taps the entry with this tag. */
    private void menu(String tag) throws Exception {
        app.click("≡");
        AppRun.idle(3000);
        ((View) p._drawer._mleftpanel.getObject()).findViewWithTag(tag).performClick();
        AppRun.idle(1500);
    }

    private static void tap(B4XViewWrapper v) {
        ((View) v.getObject()).performClick();
        AppRun.idle(500);
    }

    /** Types into the open input dialog. */
    private void type(String text) {
        ((EditText) p._input._textfield1.getObject()).setText(text);
    }

    /** Taps the field, types the value and presses OK. */
    private void enter(B4XViewWrapper field, String text) {
        tap(field);
        type(text);
        app.click("OK");
    }

    private static void pick(b4xcombobox c, int index) {
        ((Spinner) c._cmbbox.getObject()).setSelection(index);
        AppRun.idle(500);
    }

    private static int color(B4XViewWrapper v) {
        return ((TextView) v.getObject()).getCurrentTextColor();
    }

    /** True when the image view shows this asset. */
    private static boolean shows(b4ximageview v, String asset) throws Exception {
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) v._iv.getDrawable()).getBitmap();
        try (java.io.InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            return shown.sameAs(android.graphics.BitmapFactory.decodeStream(in));
        }
    }

    private static String msg() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void answer(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        AppRun.idle(500);
    }

    private static byte[] f32(float v) {
        return java.nio.ByteBuffer.allocate(4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putFloat(v).array();
    }

    @Test
    public void aTappedFieldTakesAValueInItsRangeShownRedUntilTheNextRead() throws Exception {
        open(x -> { });
        menu("FOTOCELULA");
        tap(p._nudfotoretardofotocelula);
        assertEquals(L("Retardo fotocélula") + " (1-255 s.)", p._dialog._title);
        type("300");
        app.click("OK");
        assertEquals("300 is refused", "30", p._nudfotoretardofotocelula.getText());
        type("45");
        app.click("OK");
        assertEquals("45", p._nudfotoretardofotocelula.getText());
        assertEquals(main._color_rojo, color(p._nudfotoretardofotocelula));

        menu("LEER_BALIZA");
        AppRun.idle(15000);
        assertEquals("30", p._nudfotoretardofotocelula.getText());
        assertEquals(main._color_azul, color(p._nudfotoretardofotocelula));
    }

    @Test
    public void checkBoxesEnableTheirFieldsAndShowRed() throws Exception {
        open(x -> { });
        menu("COMUNICACIONES");
        assertTrue(((View) p._txtcombluetoothpass.getObject()).isEnabled());
        assertTrue(shows(p._imgequipobt, "iBT_Verde.png"));
        tap(p._chkcombluetoothactivo);
        assertFalse(p._chkcombluetoothactivo.getChecked());
        assertFalse(((View) p._txtcombluetoothpass.getObject()).isEnabled());
        assertFalse(((View) p._nudcombluetoothtiemposleep.getObject()).isEnabled());
        assertTrue(shows(p._imgequipobt, "iBT_Rojo.png"));
        assertEquals(android.graphics.Color.RED, color(p._chkcombluetoothactivo));

        menu("GPS");
        tap(p._chkgpsconzonaverano);
        pick(p._cmbgpshorarioveranomesini, 3);
        pick(p._cmbgpshorarioveranomesfin, 10);
        tap(p._chkgpsconzonaverano);
        assertEquals(0, p._cmbgpshorarioveranomesini._cmbbox.getSelectedIndex());
        assertEquals(0, p._cmbgpshorarioveranomesfin._cmbbox.getSelectedIndex());
    }

    @Test
    public void combosSetTheEmergencyButtonsTheEquipmentIconsAndThePowerBankPower() throws Exception {
        open(x -> { });
        menu("FOTOCELULA");
        assertFalse(((View) p._btntelemandoactivaremergencia.getObject()).isEnabled());
        pick(p._cmbfotomodofuncionamiento, 1);
        assertTrue(((View) p._btntelemandoactivaremergencia.getObject()).isEnabled());
        assertTrue(((View) p._btntelemandodesactivaremergencia.getObject()).isEnabled());

        menu("COMUNICACIONES");
        assertTrue(shows(p._imgequipoais, "iAIS_Gris.png"));
        assertFalse(shows(p._imgequipoais, "iAIS_Verde.png"));
        pick(p._cmbcompuertotelemando, 1);
        assertTrue(shows(p._imgequipoais, "iAIS_Verde.png"));

        menu("POWER");
        pick(p._cmbpowertipopowerbank, 2);
        assertEquals("20.73", p._lblpowerpotenciapowerbank.getText());
    }
}
