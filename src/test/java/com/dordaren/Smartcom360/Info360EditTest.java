/*
 * Drives the 360 information page through a whole app run under Robolectric: it edits fields,
 * check boxes, combos, the photocell slider and the rhythm table, then has the app write to the
 * StandInBeacon. Each test calls open first, which sets up the beacon before AppRun connects and
 * reads it, so every edit starts from read values. The helpers reach views through p, tap them and
 * let the looper run with AppRun.idle before asserting. Questions are answered either by
 * Common.Msgbox2Answer or by tapping the latest AlertDialog. Results are checked on screen and in
 * the beacon's memory bytes.
 */
package com.dordaren.Smartcom360;

import static com.dordaren.Smartcom360.AppRun.L;
import static com.dordaren.Smartcom360.AppRun.f32;
import static com.dordaren.Smartcom360.AppRun.message;
import static com.dordaren.Smartcom360.AppRun.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.Consumer;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import beacon.StandInBeacon;

/** The 360 page's editing and writing jobs, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class Info360EditTest {
    /**
     * Set by open for each test and used by every helper: app runs the program, b is the beacon
     * that tests change or inspect after connecting, and p is the info page the connection lands
     * on.
     */
    private AppRun app;
    private StandInBeacon b;
    private b4xinfopage p;

    /** Sets up the launcher's beacons, lets the test change the 360 one, then connects to it (its read included). */
    private void open(Consumer<StandInBeacon> setUp) throws Exception {
        // setUp runs before AppRun is built and connects, so the read done by the connection
        // already sees the test's changes; changing b later only shows after another read.
        StandInBeacon.setUpDefaults();
        b = StandInBeacon.find("C8:FD:19:36:00:01");
        setUp.accept(b);
        app = new AppRun();
        app.connect("SC360-01", "1234");
        p = AppRun.page("IDP_Info");
    }

    /**
     * Msgbox2Answer is static and two tests set it to POSITIVE, so putting NEGATIVE back after
     * each test keeps a Yes from one test from answering the questions of the next.
     */
    @After
    public void answerNoAgain() {
        Common.Msgbox2Answer = DialogResponse.NEGATIVE;
    }

    /** Opens the side menu and taps the entry with this tag. */
    private void menu(String tag) throws Exception {
        // The bar button opens the drawer and 3000 ms lets it slide open and finish its opening
        // work. The entry is then found by its tag in the left panel, not by its text, and 1500 ms
        // lets the chosen section or job start.
        app.click("≡");
        AppRun.idle(3000);
        ((View) p._drawer._mleftpanel.getObject()).findViewWithTag(tag).performClick();
        AppRun.idle(1500);
    }

    /** Taps ESCRIBIR BALIZA and returns the message it shows. */
    private String write() throws Exception {
        // The extra 1000 ms lets the write's checks run and their message box come up before
        // message() reads it; a full write is waited for by the tests with longer idles instead.
        menu("ESCRIBIR_BALIZA");
        AppRun.idle(1000);
        return message();
    }

    /**
     * The 500 ms is enough for the input dialog a field opens to be up before type is called.
     */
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
        // Only for values that are accepted. Tests that need a refused value call tap, type and OK
        // separately, because after a refusal the dialog stays open and only type and OK are
        // repeated.
        tap(field);
        type(text);
        app.click("OK");
    }

    /**
     * Tests compare this with main._color_rojo for an edited value and main._color_azul for a
     * value just read or written.
     */
    private static int color(B4XViewWrapper v) {
        return ((TextView) v.getObject()).getCurrentTextColor();
    }

    /** True when the image view shows this asset. */
    private static boolean shows(b4ximageview v, String asset) throws Exception {
        // The cast expects the image view to hold a bitmap. sameAs is true only when size, config
        // and every pixel match, so the asset is decoded again from the app's assets and compared
        // whole; try closes the stream.
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) v._iv.getDrawable()).getBitmap();
        try (java.io.InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            return shown.sameAs(android.graphics.BitmapFactory.decodeStream(in));
        }
    }

    /** The cell of this column on this row of the rhythm table's page (rows from 1). */
    private View cell(String column, int row) throws Exception {
        // The column name comes either from a page field such as _col_nombre or as a literal such
        // as "1FL". An unknown name fails the test with that name rather than returning a null
        // view.
        for (Object c : p._b4xtritmos._columns.getObject()) {
            b4xtable._b4xtablecolumn col = (b4xtable._b4xtablecolumn) c;
            if (col.Id.equals(column))
                return (View) col.CellsLayouts.Get(row);
        }
        throw new AssertionError("no column " + column);
    }

    private String rhythm(int number, String column) throws Exception {
        // String.valueOf turns a cell held as a double into text such as "1.0" or "18.0", which is
        // the form the rhythm asserts expect.
        return String.valueOf(p._b4xtritmos._getrow(number).Get(column));
    }

    private static void answer(int which) {
        // Presses a button of the most recent AlertDialog by its DialogInterface constant, for
        // questions shown as real dialogs rather than answered through Msgbox2Answer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        AppRun.idle(500);
    }

    @Test
    public void aTappedFieldTakesAValueInItsRangeShownRedUntilTheNextRead() throws Exception {
        // A value out of range is refused: the field keeps its read value 30 and the dialog stays
        // open, so 45 is typed without tapping again. An accepted value turns red, and the same
        // refusal then acceptance happens on the communications page with 256 and 249.
        open(x -> { });
        menu("FOTOCELULA");
        tap(p._nudfotoretardofotocelula);
        // The title carries the field's allowed range, and 300 lies above 255.
        assertEquals(L("Retardo fotocélula") + " (1-255 s.)", p._dialog._title);
        type("300");
        app.click("OK");
        assertEquals("300 is refused", "30", p._nudfotoretardofotocelula.getText());
        type("45");
        app.click("OK");
        assertEquals("45", p._nudfotoretardofotocelula.getText());
        assertEquals(main._color_rojo, color(p._nudfotoretardofotocelula));
        menu("COMUNICACIONES");
        tap(p._nudcomidmodbus);
        type("256");
        app.click("OK");
        type("249");
        app.click("OK");
        assertEquals("249", p._nudcomidmodbus.getText());

        // A full read replaces the edited 45 with the beacon's 30 and sets the colour back to
        // azul; 15000 ms covers the whole read.
        menu("LEER_BALIZA");
        AppRun.idle(15000);
        assertEquals("30", p._nudfotoretardofotocelula.getText());
        assertEquals(main._color_azul, color(p._nudfotoretardofotocelula));
    }

    @Test
    public void checkBoxesEnableTheirFieldsAndShowRed() throws Exception {
        // Unticking Bluetooth disables its password and sleep-time fields, turns the equipment
        // icon from green to red and paints the check box text Color.RED.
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

        // With summer time ticked and months 3 and 10 picked, unticking the box resets both month
        // combos to index 0.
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
        // The emergency buttons stay disabled until the operating-mode combo is set to index 1.
        // The AIS icon turns from grey to green when the remote-control port combo is 1, and
        // power-bank type 2 puts 20.73 in the power label.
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

    @Test
    public void thePhotocellSliderSetsAPresetPairOfThresholds() throws Exception {
        open(x -> { });
        menu("FOTOCELULA");
        // the finger puts the slider on level 7 of 0-9
        android.widget.SeekBar bar = p._sldniveles._sb;
        // x falls 7/9 of the way across the track between the paddings, which is the place of
        // level 7. For example, with a width of 920 and paddings of 10, x = 10 + 900 × 7 / 9 =
        // 710.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 7f / 9f;
        // All three events share one down time, so the bar takes them as one gesture; y at half
        // the height keeps the touch inside the bar.
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.getHeight() / 2f, 0));
        AppRun.idle(500);
        // Level 7 sets the pair night 20 and day 40, and marks the fields as edited in red.
        assertEquals("20", p._nudfotoumbralnoche.getText());
        assertEquals("40", p._nudfotoumbraldia.getText());
        assertEquals(main._color_rojo, color(p._nudfotoumbraldia));

        // typed thresholds that make a preset pair move the slider to it
        enter(p._nudfotoumbraldia, "80");
        // Day 80 with night 60 is one of the preset pairs, so the slider moves to level 2 by
        // itself.
        enter(p._nudfotoumbralnoche, "60");
        assertEquals(2, p._sldniveles._getvalue());
    }

    @Test
    public void tappingARowOfTheRhythmTableSelectsItsRhythm() throws Exception {
        open(x -> { });
        menu("RITMOS");
        // A plain click on a row's name cell puts that rhythm's number into the selection field.
        cell(p._col_nombre, 7).performClick();
        AppRun.idle(500);
        assertEquals("7", p._nudritmoseleccionado.getText());
    }

    @Test
    public void aLongTapEditsAPersonalRhythmAndItsTotalsAreRecomputed() throws Exception {
        open(x -> { });
        menu("RITMOS");
        cell(p._col_nombre, 2).performLongClick();
        AppRun.idle(500);
        type("MI-RITMO");
        app.click("OK");
        // "MI-RITMO" is refused for its dash and the dialog stays up (its background is not null).
        // The accepted name goes into the table and marks the personal rhythms as edited even
        // though no timing changed.
        assertTrue("a name of letters and digits only", p._dialog._background != null);
        type("MIRITMO2");
        app.click("OK");
        assertEquals("MIRITMO2", rhythm(2, p._col_nombre));
        assertTrue("a rename alone is written", p._mvarritmospersonaleseditados);

        // 1.02 is not a multiple of 0.05 and the cell ends as 1.0. The period, duty and Tdest
        // columns are then computed again from the new flash, giving 5.5, 18.0 and 1.0.
        cell("1FL", 1).performLongClick();
        AppRun.idle(500);
        assertEquals("1FL " + L("(múltiplos de 0.05)"), p._dialog._title);
        type("1.02");
        app.click("OK");
        assertEquals("1.0", rhythm(1, "1FL"));
        assertEquals("5.5", rhythm(1, p._col_periodo));
        assertEquals("18.0", rhythm(1, p._col_duty));
        assertEquals("1.0", rhythm(1, p._col_tdest));

        // A long tap on built-in rhythm 7 opens no dialog (its background is null) and only
        // selects rhythm 7, as a plain tap would.
        cell(p._col_nombre, 7).performLongClick();
        AppRun.idle(500);
        assertTrue("rhythm 7 is not personal", p._dialog._background == null);
        assertEquals("7", p._nudritmoseleccionado.getText());
    }

    @Test
    public void validatingTheRhythmLowersTheIntensityUntilTheEnergyBalances() throws Exception {
        // a solar panel (model S) of 1 W facing a 20 W LED
        open(x -> {
            x.putMemory(0, (byte) 0);
            x.value(2, 16)[0] = 0;
            x.putMemory(48, f32(1f));
            x.putMemory(52, f32(1f));
            x.putMemory(64, f32(20f));
        });
        menu("RITMOS");
        // A range of 0 miles leaves a needed rhythm parameter missing, so validation stops at that
        // message before any energy check.
        enter(p._nudritmoalcancemillas, "0");
        app.click(L("VALIDAR RITMO"));
        assertEquals(L("Faltan parámetros en Ritmos."), message());

        // Entering 120 cd makes the page work out the range of 6 miles itself. Validation then
        // finds overconsumption, and answering Yes lowers the candelas until the balance holds at
        // 66, which the info section also shows as "66 Cd".
        enter(p._nudritmoalcancecandelas, "120");
        assertEquals("6", p._nudritmoalcancemillas.getText());
        app.click(L("VALIDAR RITMO"));
        assertTrue(message().contains(L("SOBRECONSUMO!!")));
        answer(DialogInterface.BUTTON_POSITIVE);
        AppRun.idle(5000);
        assertEquals(L("Ritmo validado."), message());
        assertEquals("66", p._nudritmoalcancecandelas.getText());
        assertEquals("66 Cd", p._txtinfoalcancecd.getText());

        // beyond the LED's 1000 cd, answered Yes: the most it allows at a 0.5 s flash, then the balance again
        enter(p._nudritmoalcancecandelas, "5000");
        // With POSITIVE the next questions are answered Yes without a dialog tap. 5000 cd is
        // capped at 833 and the balance is checked again, so the overconsumption warning shows
        // once more.
        Common.Msgbox2Answer = DialogResponse.POSITIVE;
        app.click(L("VALIDAR RITMO"));
        AppRun.idle(5000);
        assertEquals("833", p._nudritmoalcancecandelas.getText());
        assertTrue(message().contains(L("SOBRECONSUMO!!")));
    }

    @Test
    public void writingPutsTheEditedValuesAndPersonalRhythmsIntoTheBeacon() throws Exception {
        open(x -> { });
        menu("FOTOCELULA");
        enter(p._nudfotoretardofotocelula, "45");
        menu("RITMOS");
        cell("1FL", 1).performLongClick();
        AppRun.idle(500);
        type("1");
        app.click("OK");

        // Because a personal rhythm changed, the write first asks whether to write the rhythms,
        // then reports success, then asks whether to replace the rhythms saved on the phone; each
        // question is answered Yes.
        menu("ESCRIBIR_BALIZA");
        AppRun.idle(10000);
        assertEquals(L("¿Desea escribir los ritmos personales en el dispositivo?"), message());
        answer(DialogInterface.BUTTON_POSITIVE);
        AppRun.idle(10000);
        assertEquals(L("Dispositivo programado corréctamente"), message());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(L("¿Sustituir los ritmos personales almacenados en el movil?"), message());
        answer(DialogInterface.BUTTON_POSITIVE);

        // Offset 84 holds the delay typed as 45; after the write the field turns blue, like a
        // freshly read value.
        assertEquals(45, b.memory[84]);
        assertEquals(main._color_azul, color(p._nudfotoretardofotocelula));
        // rhythm 1 at 384: period 5.5 s and first flash 1 s, in 1/20 s
        assertEquals(110, b.memory[384 + 19]);
        assertEquals(20, b.memory[384 + 25]);
        // The last Yes saves the personal rhythms to datap.rtm in the internal folder. Element 1
        // of the split, the second line, is rhythm 1 with its name and its tab-separated values,
        // period 5.5 and duty 18 among them.
        String saved = anywheresoftware.b4a.keywords.Common.File.ReadString(
                anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "datap.rtm");
        String row1 = saved.split("\n")[1];
        assertTrue(saved, row1.startsWith("1\tFL 5s") && row1.contains("\t5.5\t18\t1\t1\t4.5\t"));
    }

    @Test
    public void aWriteNeedsAReadConfigurationWithAName() throws Exception {
        // a firmware this app does not accept stops every read
        open(x -> x.firmware = "01.00");
        // The refused firmware makes the connection's read fail, so no configuration is loaded and
        // the write will not start.
        assertTrue(message().startsWith(L("Se ha producido un error de lectura")));
        assertEquals(L("No se puede escribir un dispositivo sin haber cargado previamente su configuración"), write());

        // A good read first loads a configuration, so the write passes its first check, and after
        // the failed read it is the name check that stops it.
        b.firmware = "19.10";
        menu("LEER_BALIZA");
        AppRun.idle(15000);
        // a later read that fails leaves the fields it cleared, the name among them, empty
        b.firmware = "01.00";
        menu("LEER_BALIZA");
        AppRun.idle(5000);
        assertEquals(L("Establezca el nombre de la baliza."), write());
    }

    @Test
    public void eachCheckBeforeWritingStopsTheWriteWithItsMessage() throws Exception {
        // night threshold 78 lx against day 80 lx, hibernation from 15 March to 15 March
        open(x -> {
            x.putMemory(82, (byte) 78);
            x.putMemory(85, (byte) 1, (byte) 3, (byte) 15, (byte) 3, (byte) 15);
        });
        // The checks run in a fixed order and the first that fails stops the write with its
        // message, so each problem is fixed before the next is reached: thresholds, hibernation
        // dates, summer months, peak sun hours, the selected rhythm, and then the remote-control
        // port.
        assertEquals(L("Umbral noche no puede ser mayor que umbral día (con un margen de 5 lx.). Revise los datos"), write());
        enter(p._nudfotoumbralnoche, "60");
        assertEquals(L("Las fechas de hibernación no pueden ser iguales. (Fotocélula)"), write());
        // Unticking hibernation removes the date check; the equal dates stay as they are.
        tap(p._chkfotohibernacion);

        tap(p._chkgpsconzonaverano);
        assertEquals(L("La zona está activada como zona con verano. Indique los meses de inicio y fin. (GPS)"), write());
        pick(p._cmbgpshorarioveranomesini, 3);
        pick(p._cmbgpshorarioveranomesfin, 3);
        assertEquals(L("El mes de inicio de verano debe ser distinto que el mes de final de verano. (GPS)"), write());
        tap(p._chkgpsconzonaverano);

        enter(p._nudritmohoraspico, "0");
        // This is a question, answered No through Msgbox2Answer, so the write stops there.
        assertEquals(L("Horas pico de sol es cero. (RITMOS) ¿Es correcto?"), write());
        enter(p._nudritmohoraspico, "4.5");
        // rhythm 3 is empty (no flash)
        cell(p._col_nombre, 3).performClick();
        assertEquals(L("La configuración actual de ritmo no es válida.") + " "
                + L("No es posible continuar con la grabación de parámetros."), write());
        // Selecting rhythm 1 again lets the rhythm check pass.
        cell(p._col_nombre, 1).performClick();

        // the beacon now reads a port beyond the list, which shows as the last one
        b.putMemory(110, (byte) 9);
        // Answered No, the port question stops the write before anything reaches the beacon, as
        // offset 82 still holding 78 shows.
        assertEquals(L("El valor actual de 'Módulos telemando' no coincide con la lectura de la baliza. Al grabar será modificado. ¿Continuar?"), write());
        assertEquals("nothing was written", 78, b.memory[82]);

        // answered Yes, both questions let the write go on: zero peak sun hours and the port shown are written
        enter(p._nudritmohoraspico, "0");
        Common.Msgbox2Answer = DialogResponse.POSITIVE;
        menu("ESCRIBIR_BALIZA");
        AppRun.idle(10000);
        assertEquals(L("Dispositivo programado corréctamente"), message());
        // The typed night threshold of 60 is now in the beacon.
        assertEquals(60, b.memory[82]);
        assertEquals(0, b.memory[186]);
        assertEquals("the last port, as shown", 7, b.memory[110]);
    }
}
