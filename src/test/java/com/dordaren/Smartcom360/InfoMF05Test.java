/*
 * Drives the MF05 information page end to end under Robolectric. Each test puts one StandInBeacon
 * in range, starts AppRun, picks English, connects and waits for the automatic read. It then taps,
 * edits and picks through the page's own controls and checks what they show, the messages raised,
 * and the bytes the beacon holds or received. The helpers share the app field that open sets, so
 * open must run first in every test; menu, export and pick all go through it. Questions answered
 * modally follow the static Msgbox2Answer, which a test may turn to Yes and the After method turns
 * back to No.
 */
package com.dordaren.Smartcom360;

import static com.dordaren.Smartcom360.AppRun.f32;
import static com.dordaren.Smartcom360.AppRun.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import beacon.StandInBeacon;

/** The MF05 page's jobs (MF05/MF07, MF08, MF09 beacons), from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class InfoMF05Test {
    /**
     * The running application of the current test, set by open and used by menu, export, pick and
     * the tests' own clicks; it stays null until open runs.
     */
    private AppRun app;

    /** Only this beacon in range; starts the app, connects to it and lets the automatic read run. */
    private b4xinfopage_mf05 open(StandInBeacon b, String pin) throws Exception {
        // Clearing before adding keeps any beacon from an earlier test out of range, so the
        // connection can only reach this one.
        StandInBeacon.clear();
        StandInBeacon.add(b);
        app = new AppRun();
        app.click("ENG"); // the texts checked below are the English ones
        app.connect(b.name, pin);
        // Three seconds of idle time let the connection and the automatic read finish before the
        // page is fetched; the tests that expect a read error or a refusal rely on the same wait.
        AppRun.idle(3000);
        // Returns the page instance registered under this id, whose underscore fields the tests
        // read and tap.
        return AppRun.page("IDP_Info_MF05");
    }

    /**
     * Builds a configured beacon whose Bluetooth address ends in 0 and the fourth character of the
     * family value; for a family value whose fourth character is '8' the address ends in ":08".
     * The tests pass -1 and null for the pin and password where the model takes none.
     */
    private static StandInBeacon beacon(String name, String family, int pin, String password) {
        return StandInBeacon.configured(name, "C8:FD:19:77:00:0" + family.charAt(3), family, pin, password);
    }

    /** The text a view shows (label, button or check box wrapper). */
    private static String text(anywheresoftware.b4a.AbsObjectWrapper<?> view) {
        // Labels, buttons and check boxes are all TextView subclasses in Android, so one cast
        // covers them; any other view throws ClassCastException here.
        return ((TextView) view.getObject()).getText().toString();
    }

    /**
     * Joins the views' texts with single spaces so one assertion covers many controls: texts "41",
     * "6" and "61" give "41 6 61". An empty text still gets its separator, so "a", "" and "c" give
     * "a  c".
     */
    private static String texts(anywheresoftware.b4a.AbsObjectWrapper<?>... views) {
        StringBuilder t = new StringBuilder();
        for (anywheresoftware.b4a.AbsObjectWrapper<?> v : views)
            t.append(t.length() == 0 ? "" : " ").append(text(v));
        return t.toString();
    }

    @Test
    public void readAllParametersFillsEveryControlFromTheBeaconAndTheTitleNamesTheModel() throws Exception {
        // The pro block from address 0, the basic block from 96 and the later addresses all hold
        // set values, so each space-joined assertion below checks many offsets at once and a field
        // read from a wrong offset shows up as a wrong number.
        StandInBeacon b = beacon("MF08-77", StandInBeacon.MF08, 5808, null);
        // pro block: panel, colour, divergence, Io max, GPS and IrDA times, battery alarms, serial, ...
        b.putMemory(0, (byte) 0, (byte) 2, (byte) 1, (byte) 0x05, (byte) 0xDC, (byte) 0, (byte) 41, (byte) 6, (byte) 61, (byte) 7,
                (byte) 5, (byte) 27, (byte) 0, (byte) 0, (byte) 0x01, (byte) 0x2C);
        b.putMemory(16, f32(11.25f));
        b.putMemory(20, f32(12.75f));
        b.putMemory(24, "REF4711", 8);
        b.putMemory(45, (byte) 0, (byte) 7);
        b.putMemory(48, f32(22.5f));
        b.putMemory(52, f32(135f));
        b.putMemory(64, f32(2.25f));
        b.putMemory(72, (byte) 3, (byte) 0, (byte) 125);
        b.putMemory(78, f32(14.4f));
        b.putMemory(90, (byte) 0, (byte) 90, (byte) 11, (byte) 12, (byte) 13, (byte) 9);
        // basic block @96: photocell, Bluetooth, IrDA, GPS, rhythm, power, name
        b.putMemory(96, (byte) 33, (byte) 77, (byte) 45, (byte) 1, (byte) 3, (byte) 14, (byte) 11, (byte) 20, (byte) 1, (byte) 17,
                (byte) 0, (byte) 0x16, (byte) 0xB0, (byte) 0x01, (byte) 0x41, (byte) 0, (byte) 25, (byte) 9, (byte) 0, (byte) 3,
                (byte) 10, (byte) 7, (byte) 0xD2, (byte) 0x04, (byte) 0, (byte) 0, (byte) 0, (byte) 2, (byte) 37, (byte) 41,
                (byte) 0, (byte) 20, (byte) 1, (byte) 1);
        // The name goes into a 15-byte field and the page shows the field as read, so the check
        // below strips the NUL characters with replace before comparing.
        b.putMemory(130, "FARO NORTE", 15);
        // @148: latitude combo, 24h mode, night attenuation, temperature alarm and its attenuation
        b.putMemory(148, (byte) 1, (byte) 1, (byte) 40);
        b.putMemory(151, f32(55.5f));
        b.putMemory(155, (byte) 30);
        b.putMemory(164, (byte) 5, (byte) 6, (byte) 25);
        b.putMemory(255, (byte) 2);
        // The pin is passed as text, though the beacon was configured with the number 5808.
        b4xinfopage_mf05 p = open(b, "5808");

        assertEquals("INFORMATION MF08", text(p._lblbar_auxtitulo));
        // The toast is read right after open, so it is the one the automatic read left.
        assertEquals("Reading completed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("MCL360XS Red 8º 1500", p._cmbconfpropanelessolares._cmbbox.getSelectedItem() + " " + texts(p._txtinfocolor, p._txtinfodivergencia, p._lbliomaxima));
        assertEquals("41 6 61 7 5 2.7 300 11.25 12.75", texts(p._nudprotimeoutefemerides, p._nudproirdawakeupmando, p._nudprominutossleepgps,
                p._nudprominutoswakeupgps, p._nudprominsatelitessincrogps, p._nudprocalidadmingps, p._nudprotiempoautosleep, p._nudproalarmabateriaoff, p._nudproalarmabateriaon));
        assertEquals("REF4711", text(p._txtinfonsbaliza).replace("\0", ""));
        assertEquals("7 22.5 135 2.25 D 1.25 14.4 90 11 12 13 9", texts(p._lbliominporcentaje, p._lblpropotenciasolar, p._lblproorientacion, p._lblpropotencialed,
                p._txtprohwled, p._nudconfprofpwm, p._txtprovbost, p._txtprotabsorcionbat, p._txtprofactora, p._txtprofactorb, p._txtprofactorc, p._txtprooffsetluxes));
        // Basic-block bytes 100 to 103 are month then day for the hibernation start and end, which
        // is why 3, 14, 11, 20 show as "14 Mar 20 Nov". The passwords are read high byte first:
        // 0x16, 0xB0 give 5808 and 0x01, 0x41 give 321.
        assertEquals("33 77 45 14 Mar 20 Nov 17 5808 321 2.5", texts(p._nudfotoumbralnoche, p._nudfotoumbraldia, p._nudfotoretardofotocelula,
                p._dtpfotohibernacion_fechaini, p._dtpfotohibernacion_fechafin, p._nudfotooffsetseguridad, p._txtcombluetoothpass, p._txtcomirdapass, p._nudgpsoffsetsincronismo));
        assertTrue(p._chkfotohibernacion.getChecked() && p._chkfotorelojastronomico.getChecked() && !p._chkcombluetoothactivo.getChecked() && !p._chkgpsactivarsincro.getChecked());
        // Addresses 115 and 116, basic-block bytes 3 and 10, are the summer time months, shown as
        // March and October.
        assertEquals("(UTC -03:00) March October", p._cmbgpszonashorarias._getselecteditem() + " " + p._cmbgpshorarioveranomesini._getselecteditem() + " " + p._cmbgpshorarioveranomesfin._getselecteditem());
        assertTrue(p._chkgpsconzonaverano.getChecked());
        // The range in candelas is read low byte first, so 0xD2, 0x04 give 1234. The peak sun
        // hours 3.7 are byte 37 at address 124, in tenths. The 20 at address 127 is the battery
        // attenuation.
        assertEquals("7 1234 2 7 MN 1234 Cd 3.7 41 20", texts(p._nudritmoalcancemillas, p._nudritmoalcancecandelas, p._nudritmoseleccionado,
                p._txtinfoalcancemn, p._txtinfoalcancecd, p._nudritmohoraspico, p._nudritmoslatitud, p._nudpoweralbat_atenuacion));
        assertTrue(p._chkpoweralbat_atenuacion.getChecked() && p._chkpoweralbat_bt.getChecked() && p._chkpoweralbat_gps.getChecked());
        assertEquals("FARO NORTE", text(p._txtinfonombre).replace("\0", ""));
        assertEquals("1 1 2", p._cmblatitud._getselectedindex() + " " + p._cmbfotomodofuncionamiento._cmbbox.getSelectedIndex() + " " + p._cmbconfprotipomodelo._cmbbox.getSelectedIndex());
        assertEquals("40 55.5 30 05/06/2025", texts(p._nudfotoatenuacionnocturna, p._nudpoweralarmatemperatura, p._nudpoweraltemp_atenuacion, p._txtfechaultimaconf));
        assertTrue(p._chkpoweraltemp_atenuacion.getChecked());
        assertTrue(text(p._lblinfoversion).startsWith("Fw: 3.00"));
        // the personal rhythms of the beacon are rows 1 and 2 of the table
        assertEquals("FL(2) 10s", String.valueOf(p._b4xtritmos._getrow(2).Get(p._col_nombre)).trim());
    }

    /** The last frame the beacon received with this command, subcommand and address (-1: any address). */
    private static byte[] sent(StandInBeacon b, int command, int subcommand, int address) {
        // Scans every frame the beacon received and keeps overwriting last, so the latest match
        // wins. null comes back when nothing matches, and the callers' index on it then fails the
        // test with a NullPointerException.
        byte[] last = null;
        // A frame counts only if it starts with '@' and is at least 13 bytes long, so indexes 0 to
        // 12 exist. Byte 5 is the command, byte 6 the subcommand, and bytes 7 to 9 the address,
        // high byte first: 0x00, 0x02, 0x40 give address 576.
        for (byte[] f : b.received)
            if (f.length >= 13 && f[0] == '@' && f[5] == command && f[6] == subcommand
                    && (address < 0 || ((f[7] & 0xff) << 16 | (f[8] & 0xff) << 8 | (f[9] & 0xff)) == address))
                last = f;
        return last;
    }

    /** Taps a field, types this value into the page's input dialog and taps OK (false: OK stays disabled). */
    private boolean edit(b4xinfopage_mf05 p, anywheresoftware.b4a.AbsObjectWrapper<?> field, String value) throws Exception {
        // Tapping the field opens the page's input dialog. The text is set on its field, and 200
        // ms let the dialog validate it before the OK button's state is read.
        tap(field);
        ((android.widget.EditText) p._input._textfield1.getObject()).setText(value);
        AppRun.idle(200);
        // -1 is Android's positive button. When the value is refused, edit returns false without
        // pressing it and leaves the dialog open for the caller to close.
        android.widget.Button ok = p._dialog._getbutton(-1);
        if (!ok.isEnabled())
            return false;
        ok.performClick();
        AppRun.idle(500);
        return true;
    }

    /** Taps a view of the page as a person does. */
    private static void tap(anywheresoftware.b4a.AbsObjectWrapper<?> view) {
        ((View) view.getObject()).performClick();
        // Half a second lets the click handlers and any page change run before the next check.
        AppRun.idle(500);
    }

    private static boolean shown(anywheresoftware.b4a.AbsObjectWrapper<?> view) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden, and the parents'
        // visibility is not looked at.
        return ((View) view.getObject()).getVisibility() == View.VISIBLE;
    }

    @Test
    public void menuAndArrowsOpenEachSectionPage() throws Exception {
        b4xinfopage_mf05 p = open(beacon("MF05-77", StandInBeacon.MF05, -1, null), null);
        // entries and panels are parallel arrays: the i-th menu entry must show the i-th panel,
        // and the collected titles must come in the same order.
        String[] entries = {"Photocell", "COMMUNICATIONS", "POWER", "RHYTHMS", "TEST", "INFORMATION MF07"};
        anywheresoftware.b4a.objects.B4XViewWrapper[] panels = {p._pnlfotocelula, p._pnlcomunicaciones, p._pnlpower, p._pnlritmos, p._pnltelemandos, p._pnlinfo};
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < entries.length; i++) {
            app.click("≡");
            // The drawer must be open after the menu button and closed again once an entry is
            // chosen; the loop checks both for each of the six entries.
            assertTrue(p._drawer._getleftopen());
            app.click(entries[i]);
            AppRun.idle(1000);
            assertTrue(!p._drawer._getleftopen() && shown(panels[i]));
            titles.append(text(p._lblbar_auxtitulo)).append("|");
        }
        // The photocell title keeps a trailing space, so the expected strings carry it too.
        assertEquals("PHOTOCELL |COMMUNICATIONS|POWER|RHYTHMS|TEST|INFORMATION MF07|", titles.toString());
        // The loop ended on the information panel, so two taps on the right arrow wrap round
        // through the photocell page to communications; the left arrow then steps back to the
        // photocell.
        app.click(">");
        app.click(">");
        AppRun.idle(1000);
        assertEquals("COMMUNICATIONS", text(p._lblbar_auxtitulo));
        app.click("<");
        AppRun.idle(1000);
        assertEquals("PHOTOCELL ", text(p._lblbar_auxtitulo));
        assertTrue(shown(p._pnlfotocelula) && !shown(p._pnlcomunicaciones));
        // a swipe to the left on a page shows the next one
        View page = (View) p._pnlfotocelula.getObject();
        // The gesture runs along a row two pixels above the page's bottom edge, from 10 px inside
        // the right edge to 10 px from the left, 100 ms apart, so it reads as a leftward swipe.
        int y = page.getHeight() - 2;
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, page.getWidth() - 10, y, 0));
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        AppRun.idle(1000);
        assertEquals("COMMUNICATIONS", text(p._lblbar_auxtitulo));
    }

    @Test
    public void remoteCommandsReachTheBeaconAndResetClosesTheLink() throws Exception {
        StandInBeacon b = beacon("MF05-77", StandInBeacon.MF05, -1, null);
        b4xinfopage_mf05 p = open(b, null);
        assertEquals("TURN OFF TURN ON LIGHT TEST READ STATUS", texts(p._btnforzarapagado, p._btnforzarencendido, p._btntestluminoso, p._btnleerestado));
        // Each remote command is followed by 3 s of idle time, so the beacon's reply arrives
        // before the mode label is read.
        tap(p._btnforzarapagado);
        AppRun.idle(3000);
        assertEquals("Remote command processed successfully.", message());
        assertEquals("FORCED DAY (REM)", text(p._txtmainmodofotocelula));
        tap(p._btnforzarencendido);
        AppRun.idle(3000);
        assertEquals("FORCED NIGHT (REM)", text(p._txtmainmodofotocelula));
        // The photocell button takes the beacon out of the forced modes, back to its own photocell
        // reading, here DAY.
        tap(p._btnfotocelula);
        AppRun.idle(3000);
        assertEquals("DAY", text(p._txtmainmodofotocelula));
        tap(p._btntestluminoso);
        AppRun.idle(3000);
        // The light test button's text alternates between OFF and ON with each tap.
        assertEquals("LIGHT TEST OFF", text(p._btntestluminoso));
        tap(p._btntestluminoso);
        AppRun.idle(3000);
        assertEquals("LIGHT TEST ON", text(p._btntestluminoso));
        menu("TEST");
        app.click("EMERGENCY ON");
        AppRun.idle(3000);
        // Byte 11 of the latest frame with command 2 and subcommand 6 carries the emergency state:
        // 1 after EMERGENCY ON and 0 after EMERGENCY OFF.
        assertEquals(1, sent(b, 2, 6, -1)[11]);
        app.click("EMERGENCY OFF");
        AppRun.idle(3000);
        assertEquals(0, sent(b, 2, 6, -1)[11]);
        assertEquals("Remote command processed successfully.", message());
        app.click("≡");
        app.click("GPS");
        app.click("AUTO POSITION");
        AppRun.idle(3000);
        // The list holds one entry per remote command, in the order tapped: the eight taps from
        // TURN OFF to AUTO POSITION give eight entries.
        assertEquals("[4, 3, 5, 8, 8, 6, 6, 7]", b.remoteCommands().toString());
        assertEquals(100, sent(b, 2, 8, -1)[11]);

        // The reset asks first. Only after the positive answer does a ninth command go out and the
        // app return to the connection page.
        tap(p._btntelereset);
        assertEquals("A reset drops the connection. Do you want to carry out the operation?", message());
        yes();
        AppRun.idle(3000);
        assertEquals("[4, 3, 5, 8, 8, 6, 6, 7, 1]", b.remoteCommands().toString());
        assertEquals("idp_conexionbt", AppRun.topPage());
    }

    @Test
    public void statusTestValuesAndGpsPositionAreReadFromAnMf09() throws Exception {
        // The MF09 password doubles as the connection pin, and the read then shows it in the
        // Bluetooth password field.
        StandInBeacon b = beacon("MF09-77", StandInBeacon.MF09, -1, "MF09BT");
        // value(2, 16) and value(3, 47) are byte arrays kept by StandInBeacon. The status and test
        // readings below show what is set in them here.
        byte[] x = b.value(2, 16);
        x[0] = 0; x[1] = 3; x[2] = 2; x[5] = 2;
        // The float 12.34 at offset 6 is what the status shows as "12.34 V".
        System.arraycopy(f32(12.34f), 0, x, 6, 4);
        x[10] = 1; x[11] = 0; x[12] = 1;
        byte[] t = b.value(3, 47);
        t[0] = 1; t[8] = 1;
        // The float 250 at offset 30 becomes the lux reading, and bytes 34 and 42 become the PWM
        // figures 77 and 60.
        System.arraycopy(f32(250f), 0, t, 30, 4);
        t[34] = 77; t[42] = 60; t[44] = 0;
        // On an MF09, address 158 holds the Bluetooth power as 4 minus the combo index, so 1 here
        // selects index 3.
        b.putMemory(158, (byte) 1);
        b4xinfopage_mf05 p = open(b, "MF09BT");
        assertEquals("INFORMATION MF09", text(p._lblbar_auxtitulo));
        assertEquals("MF09BT", text(p._txtcombluetoothpass).replace("\0", ""));
        assertEquals(3, p._cmbcompotenciabluetooth._cmbbox.getSelectedIndex());

        // Set just before READ STATUS so that the photocell mode label shows the forced night
        // state.
        b.photocellState = 3;
        tap(p._btnleerestado);
        AppRun.idle(3000);
        assertEquals("MCL360XS|Amber|10º|FORCED NIGHT (IR)|LOCATOR|12.34 V|ON|OFF|CHARGING", text(p._txtmainpaneles) + "|" + text(p._txtmaincolor) + "|"
                + text(p._txtmaindivergencia) + "|" + text(p._txtmainmodofotocelula) + "|" + text(p._txtmaingpsactivo) + "|" + text(p._txtmainvbat) + "|"
                + text(p._txtmainbluetoothactivado) + "|" + text(p._txtmainirdaactivado) + "|" + text(p._txttestestadocarga));
        // test values: alarms, lux, PWM applied and used (the battery comes from the status extras read after them)
        tap(p._btnrefrescarestado);
        AppRun.idle(3000);
        assertEquals("Battery, GPS|250|77|60 / 77|60", text(p._txttelemandoalarmas) + "|" + text(p._txttestfotocelulalux) + "|"
                + text(p._txtpwmaplicadoleds) + "|" + text(p._nudpwmusadointernamente) + "|" + text(p._txttestpwmestadobateria));
        app.click("≡");
        app.click("GPS");
        // the beacon has moved since the page was read
        System.arraycopy(new byte[]{44, 10, 0x13, (byte) 0x88, 'S'}, 0, b.value(1, 67), 25, 5);
        app.click("READ POSITION");
        AppRun.idle(3000);
        assertTrue(text(p._txtgpsinfo), text(p._txtgpsinfo).contains("- Latitude: 44º 10.5000 S\n\t\t\t- Longitude: 8º 23.1240 W"));
    }

    @Test
    public void editingValuesAndCheckBoxesChangesTheControls() throws Exception {
        StandInBeacon b = beacon("MF05-77", StandInBeacon.MF05, -1, null);
        // Addresses 115 and 116 hold the summer time months and 127 the battery attenuation,
        // matching the read test's March, October and 20. Setting them gives the check boxes below
        // values to clear.
        b.putMemory(115, (byte) 3, (byte) 10);
        b.putMemory(127, (byte) 20);
        b4xinfopage_mf05 p = open(b, null);
        // 150 is outside the 0 to 75 range the dialog title names, so OK stays disabled and edit
        // returns false.
        assertTrue(!edit(p, p._nudfotoumbralnoche, "150"));
        assertEquals("Night threshold (0-75 lx)", p._dialog._title);
        // -3 is Android's neutral button; pressing it ends the refused edit, so the next tap opens
        // the dialog afresh.
        p._dialog._getbutton(-3).performClick();
        AppRun.idle(300);
        assertTrue(edit(p, p._nudfotoumbralnoche, "25"));
        assertEquals("25", text(p._nudfotoumbralnoche));
        // An edited value turns its text to main._color_rojo.
        assertEquals(main._color_rojo, ((TextView) p._nudfotoumbralnoche.getObject()).getCurrentTextColor());
        assertTrue(edit(p, p._txtinfonombre, "BOYA SUR"));
        assertEquals("BOYA SUR", text(p._txtinfonombre));
        assertTrue(edit(p, p._nudritmoalcancemillas, "5"));
        // Five miles converts to 54 cd, shown both in the candela field and in the info labels.
        assertEquals("54 5 MN 54 Cd", text(p._nudritmoalcancecandelas) + " " + text(p._txtinfoalcancemn) + " " + text(p._txtinfoalcancecd));

        ((View) p._chkgpsconzonaverano.getObject()).performClick();
        ((View) p._chkpoweralbat_atenuacion.getObject()).performClick();
        ((View) p._chkfotohibernacion.getObject()).performClick();
        AppRun.idle(300);
        // summer time off clears its months, battery attenuation off clears its value, hibernation on opens its dates
        assertEquals("None None", p._cmbgpshorarioveranomesini._getselecteditem() + " " + p._cmbgpshorarioveranomesfin._getselecteditem());
        assertEquals("0", text(p._nudpoweralbat_atenuacion));
        assertTrue(!((View) p._nudpoweralbat_atenuacion.getObject()).isEnabled());
        assertTrue(((View) p._dtpfotohibernacion_fechaini.getObject()).isEnabled() && ((View) p._dtpfotohibernacion_fechafin.getObject()).isEnabled());
        // AppRun.pick selects a combo index. Index 1 shows the night attenuation label and field,
        // and index 0 hides them again.
        AppRun.pick(p._cmbfotomodofuncionamiento, 1);
        assertTrue(shown(p._lblfotoatenuacionnocturna) && shown(p._nudfotoatenuacionnocturna));
        AppRun.pick(p._cmbfotomodofuncionamiento, 0);
        assertTrue(!shown(p._lblfotoatenuacionnocturna) && !shown(p._nudfotoatenuacionnocturna));
    }

    /**
     * Opens the drawer, picks the entry and waits 3 s, long enough for the reads and writes the
     * entries start.
     */
    private void menu(String entry) {
        app.click("≡");
        app.click(entry);
        AppRun.idle(3000);
    }

    /** Answers the message box on top with its positive button. */
    private static void yes() {
        // Presses the positive button of the latest AlertDialog; it assumes one is showing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void closeDialog() {
        // Dismissing without a button leaves the question unanswered; the tests call it after
        // reading a message, so the next dialog becomes the latest one.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        AppRun.idle(200);
    }

    @Test
    public void writeConfigurationChecksEachRuleThenWritesTheEditedValues() throws Exception {
        StandInBeacon b = beacon("MF09-77", StandInBeacon.MF09, -1, "MF09BT");
        // Saves the basic block, addresses 96 to 145, then overwrites it with 0xFF. The automatic
        // read then fails with error (3) and the page has no loaded configuration.
        byte[] recorded = java.util.Arrays.copyOfRange(b.memory, 96, 146);
        java.util.Arrays.fill(b.memory, 96, 146, (byte) 0xFF);
        b4xinfopage_mf05 p = open(b, "MF09BT");
        assertEquals("A read error occurred (3).", message().split("\n")[0]);
        closeDialog();
        // With nothing loaded the write is refused before any rule is checked.
        menu("WRITE BEACON");
        assertEquals("A device cannot be written without first loading its configuration", message());
        closeDialog();

        b.putMemory(96, recorded);
        // With the block restored, the first eight bytes now set night 78 against day 80. That
        // breaks the 5 lx margin, since 78 > 80 - 5. Bytes 100 to 103 give both hibernation dates
        // the same month and day.
        b.putMemory(96, (byte) 78, (byte) 80, (byte) 30, (byte) 1, (byte) 5, (byte) 1, (byte) 5, (byte) 1);
        // A zero at address 124 makes the peak sun hours zero, which the write later asks about.
        b.putMemory(124, (byte) 0);
        // A fresh read is needed before writing, because the failed read left nothing loaded.
        menu("READ BEACON");
        menu("WRITE BEACON");
        assertEquals("The night threshold cannot be higher than the day threshold (with a 5 lx margin). Check the data", message());
        closeDialog();
        // 30 is within 80 - 5, so the next write passes the threshold rule and stops at the dates.
        // Each write attempt stops at the first failing rule, in a fixed order.
        edit(p, p._nudfotoumbralnoche, "30");
        menu("WRITE BEACON");
        assertEquals("The hibernation dates cannot be the same. (Photocell)", message());
        closeDialog();
        ((View) p._chkfotohibernacion.getObject()).performClick();
        ((View) p._chkgpsconzonaverano.getObject()).performClick();
        menu("WRITE BEACON");
        assertEquals("The zone is set as a zone with summer time. Enter the start and end months. (GPS)", message());
        closeDialog();
        // Index 3 for both months makes them equal; the end month then moves to index 10.
        p._cmbgpshorarioveranomesini._cmbbox.setSelectedIndex(3);
        p._cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex(3);
        menu("WRITE BEACON");
        assertEquals("The summer time start month must differ from the end month. (GPS)", message());
        closeDialog();
        p._cmbgpshorarioveranomesfin._cmbbox.setSelectedIndex(10);
        menu("WRITE BEACON");
        // the question is modal: here it answers No, and nothing is written
        assertEquals("Peak sun hours is zero. (RHYTHMS) Is that correct?", message());
        closeDialog();
        // answered Yes, the write goes on to the rhythm check, which no sun hours fail
        anywheresoftware.b4a.keywords.Common.Msgbox2Answer = anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE;
        menu("WRITE BEACON");
        assertEquals("The current rhythm configuration is not valid. The parameters cannot be written.", message());
        closeDialog();
        anywheresoftware.b4a.keywords.Common.Msgbox2Answer = anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE;
        // 4.5 hours settles the sun hours, but 59900 cd is still refused by the rhythm check; 500
        // cd then passes.
        edit(p, p._nudritmohoraspico, "4.5");
        edit(p, p._nudritmoalcancecandelas, "59900");
        menu("WRITE BEACON");
        assertEquals("The current rhythm configuration is not valid. The parameters cannot be written.", message());
        closeDialog();
        edit(p, p._nudritmoalcancecandelas, "500");
        // The remaining changes give the write values to land at known addresses: mode index 1 at
        // 149, the zone, Bluetooth power index 1, the password and the temperature alarm 47.5.
        p._cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(1);
        p._cmbgpszonashorarias._cmbbox.setSelectedIndex(p._cmbgpszonashorarias._indexof("(UTC +05:45)"));
        p._cmbcompotenciabluetooth._cmbbox.setSelectedIndex(1);
        edit(p, p._txtcombluetoothpass, "ABC123");
        edit(p, p._nudpoweralarmatemperatura, "47.5");
        menu("WRITE BEACON");
        assertEquals("Device programmed successfully", message());
        // The calendar is read right after the write, so the date bytes at 166 are compared
        // against the same day.
        java.util.Calendar c = java.util.Calendar.getInstance();
        // The first four bytes are night threshold 30 as edited, day 80, delay 30, and 0 where the
        // hibernation flag stood before its box was unchecked.
        assertEquals("[30, 80, 30, 0]", java.util.Arrays.toString(java.util.Arrays.copyOfRange(b.memory, 96, 100)));
        assertEquals("[17, 45, 3, 10]", java.util.Arrays.toString(java.util.Arrays.copyOfRange(b.memory, 113, 117)));
        assertEquals("[-12, 1, 0, 0]", java.util.Arrays.toString(java.util.Arrays.copyOfRange(b.memory, 118, 122)));
        // Address 124 holds the peak sun hours in tenths: 4.5 hours is stored as 45.
        assertEquals(45, b.memory[124]);
        assertEquals(1, b.memory[149]);
        // The temperature alarm is a little-endian float at addresses 151 to 154.
        assertEquals(47.5f, ByteBuffer.wrap(b.memory, 151, 4).order(ByteOrder.LITTLE_ENDIAN).getFloat(), 0);
        // MF09: Bluetooth power (4 - index) and password at 158, the date at 166
        assertEquals("3 ABC123", b.memory[158] + " " + new String(b.memory, 159, 6, java.nio.charset.StandardCharsets.US_ASCII));
        // Day, month and year, the year stored as its offset from 2000.
        assertEquals("[" + c.get(java.util.Calendar.DAY_OF_MONTH) + ", " + (c.get(java.util.Calendar.MONTH) + 1) + ", " + (c.get(java.util.Calendar.YEAR) - 2000) + "]",
                java.util.Arrays.toString(java.util.Arrays.copyOfRange(b.memory, 166, 169)));
    }

    @org.junit.After
    public void answerNoAgain() {
        // Msgbox2Answer is static and outlives a test. Resetting it to NEGATIVE after each one
        // keeps a Yes set by one test from answering the next test's questions.
        anywheresoftware.b4a.keywords.Common.Msgbox2Answer = anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE;
    }

    /** Long-clicks the cell of this column in this data row (1 = first) of the rhythm table. */
    private static void longClickCell(b4xinfopage_mf05 p, String column, int row) throws Exception {
        // Looks up the column by its id; the missing-column error fails the test rather than
        // letting it go on without a click.
        for (int i = 0; i < p._b4xtritmos._columns.getSize(); i++) {
            b4xtable._b4xtablecolumn c = (b4xtable._b4xtablecolumn) p._b4xtritmos._columns.Get(i);
            if (c.Id.equals(column)) {
                ((View) c.CellsLayouts.Get(row)).performLongClick();
                AppRun.idle(500);
                return;
            }
        }
        throw new AssertionError("no column " + column);
    }

    @Test
    public void personalRhythmsEditedInTheTableAreWrittenToTheBeacon() throws Exception {
        StandInBeacon b = beacon("MF05-77", StandInBeacon.MF05, -1, null);
        b4xinfopage_mf05 p = open(b, null);
        menu("RHYTHMS");
        // rows 3 to 6 are not recorded on the beacon (0xFF): they load as zero rows
        longClickCell(p, p._col_nombre, 3);
        assertEquals("Name (15 char. max.)", p._dialog._title);
        ((android.widget.EditText) p._input._textfield1.getObject()).setText("DESTELLO7");
        p._dialog._getbutton(-1).performClick();
        AppRun.idle(500);
        // The flag shows that the page counts a rename alone as an edit to be written.
        assertTrue("a rename alone is written", p._mvarritmospersonaleseditados);
        longClickCell(p, "1FL", 3);
        assertEquals("1FL (multiples of 0.05)", p._dialog._title);
        ((android.widget.EditText) p._input._textfield1.getObject()).setText("0.5");
        p._dialog._getbutton(-1).performClick();
        AppRun.idle(500);
        longClickCell(p, "1FO", 3);
        ((android.widget.EditText) p._input._textfield1.getObject()).setText("1.52");
        p._dialog._getbutton(-1).performClick();
        AppRun.idle(500);
        // 1.52 snaps to 1.5; period, duty and shortest flash follow
        anywheresoftware.b4a.objects.collections.Map row = p._b4xtritmos._getrow(3);
        // A 0.5 s flash and 1.5 s off give a period of 2.0 s and a duty of 0.5 / 2.0 = 25 %; the
        // shortest flash is 0.5.
        assertEquals("DESTELLO7 2.0 25.0 0.5 1.5", row.Get("Name") + " " + row.Get("T") + " " + row.Get("TDuty(%)") + " " + row.Get("Tdest") + " " + row.Get("1FO"));
        // Writing asks three things in turn: whether to write the rhythms, the success notice, and
        // whether to replace the phone's copy. Each is answered with yes.
        menu("WRITE BEACON");
        assertEquals("Write the custom rhythms to the device?", message());
        yes();
        AppRun.idle(5000);
        assertEquals("Device programmed successfully", message());
        yes();
        AppRun.idle(1000);
        assertEquals("Replace the custom rhythms stored on the phone?", message());
        yes();
        AppRun.idle(1000);
        // row 3 at 512 + 2 * 72: number, name, period 2 s, duty 25 %, flash 0.5 s, two values 0.5 and 1.5 (x20)
        assertEquals("[0, 3, 68, 69, 83, 84, 69, 76, 76, 79, 55, 0]", java.util.Arrays.toString(java.util.Arrays.copyOfRange(b.memory, 656, 668)));
        assertEquals("[0, 40, 25, 0, 10, 2, 0, 10, 0, 30]", java.util.Arrays.toString(java.util.Arrays.copyOfRange(b.memory, 674, 684)));
        // Accepting the replacement stores the rhythms as datap.rtm in the app's internal
        // directory.
        assertTrue(new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "datap.rtm").exists());
    }

    @Test
    public void validatingTheRhythmLowersTheIntensityOnOverconsumptionAndReportsBadInput() throws Exception {
        StandInBeacon b = beacon("MF05-77", StandInBeacon.MF05, -1, null);
        // a small, badly oriented panel and a 20 W LED: the recorded 50 cd use more than the panel gives
        b.putMemory(48, f32(1f));
        b.putMemory(52, f32(0.5f));
        b.putMemory(64, f32(20f));
        b4xinfopage_mf05 p = open(b, null);
        menu("RHYTHMS");
        // Validation checks the energy balance and, on overcurrent, offers to lower the intensity.
        app.click("VALIDATE RHYTHM");
        AppRun.idle(2000);
        assertEquals("\nOVERCURRENT!!\n\nAdjust Ieffective(Cd) automatically?", message());
        yes();
        // Twenty seconds of idle time let the automatic adjustment finish before its result is
        // read.
        AppRun.idle(20000);
        assertEquals("Rhythm validated.", message());
        // 33 cd is where the adjustment stopped; both the field and the info label follow it.
        assertEquals("33 33 Cd", text(p._nudritmoalcancecandelas) + " " + text(p._txtinfoalcancecd));
        closeDialog();
        // beyond the LED's maximum intensity (the modal offer to adjust answers No)
        edit(p, p._nudritmoalcancecandelas, "990");
        app.click("VALIDATE RHYTHM");
        AppRun.idle(2000);
        // With the default No, the offer to adjust is declined and validation fails.
        assertEquals("Validation failed.", message());
        closeDialog();
        anywheresoftware.b4a.keywords.Common.Msgbox2Answer = anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE;
        app.click("VALIDATE RHYTHM");
        AppRun.idle(20000);
        // answered Yes: the most the LED allows at a 0.5 s flash, then the energy balance again
        assertEquals("833", text(p._nudritmoalcancecandelas));
        assertTrue(message().contains("OVERCURRENT!!"));
        closeDialog();
        anywheresoftware.b4a.keywords.Common.Msgbox2Answer = anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE;
        // Zero candelas counts as a missing parameter rather than as overconsumption.
        edit(p, p._nudritmoalcancecandelas, "0");
        app.click("VALIDATE RHYTHM");
        AppRun.idle(2000);
        assertEquals("Missing parameters in Rhythms.", message());
    }

    /** Answers the document picker the page started with this content URI. */
    private void pick(android.net.Uri uri) {
        // Takes the next activity the app started for a result and returns RESULT_OK with the uri
        // as its data. This consumes that intent, so each picker start needs exactly one pick.
        org.robolectric.shadows.ShadowActivity sa = org.robolectric.Shadows.shadowOf(app.activity);
        android.content.Intent started = sa.getNextStartedActivityForResult().intent;
        sa.receiveResult(started, android.app.Activity.RESULT_OK, new android.content.Intent().setData(uri));
        AppRun.idle(1000);
    }

    /** Exports the configuration through the menu and returns the text the user's document received. */
    private String export() {
        java.io.ByteArrayOutputStream doc = new java.io.ByteArrayOutputStream();
        // nanoTime makes every export's uri new, so a second export writes to its own stream
        // instead of one registered earlier.
        android.net.Uri uri = android.net.Uri.parse("content://docs/export" + System.nanoTime() + ".msm");
        org.robolectric.Shadows.shadowOf(app.activity.getContentResolver()).registerOutputStream(uri, doc);
        app.click("≡");
        app.click("SAVE FILE");
        pick(uri);
        // The stream's bytes are decoded with the platform's default charset.
        return doc.toString();
    }

    @Test
    public void anExportedConfigurationLoadsBackTheSame() throws Exception {
        StandInBeacon b = beacon("MF05-77", StandInBeacon.MF05, -1, null);
        // These bytes give the photocell non-default values: night 22, hibernation on, the dates
        // 4/2 and 9/28 as month and day, and night attenuation 35 with mode 1 from address 148.
        // The export lines below check them.
        b.putMemory(96, (byte) 22, (byte) 66, (byte) 12, (byte) 1, (byte) 4, (byte) 2, (byte) 9, (byte) 28, (byte) 1, (byte) 33, (byte) 0);
        b.putMemory(111, (byte) 1, (byte) 15, (byte) 17, (byte) 45, (byte) 4, (byte) 9, (byte) 6);
        b.putMemory(124, (byte) 33, (byte) 12);
        b.putMemory(148, (byte) 2, (byte) 1, (byte) 35);
        b4xinfopage_mf05 p = open(b, null);
        String exported = export();
        assertEquals("File saved successfully", message());
        closeDialog();
        // The export is line-based, each line the control's name, "}#{" and its value; the name
        // line comes first.
        assertTrue(exported.startsWith("txtInfoNombre}#{MF05-77"));
        assertTrue(exported.contains("\ncmbFotoModoFuncionamiento}#{1\nnudFotoAtenuacionNocturna}#{35\nnudFotoUmbralNoche}#{22\n"));
        // Hibernation dates export as day then month, zero-padded: month 4, day 2 becomes "0204",
        // and month 9, day 28 becomes "2809".
        assertTrue(exported.contains("\ndtpFotoHibernacion_FechaIni}#{0204\ndtpFotoHibernacion_FechaFin}#{2809\n"));

        // Changing the name, threshold, check boxes and combos makes the page differ from the
        // file, so an equal second export shows that the load restored them all.
        edit(p, p._txtinfonombre, "OTRA");
        edit(p, p._nudfotoumbralnoche, "5");
        ((View) p._chkfotohibernacion.getObject()).performClick();
        ((View) p._chkgpsconzonaverano.getObject()).performClick();
        p._cmbgpszonashorarias._cmbbox.setSelectedIndex(0);
        p._cmbfotomodofuncionamiento._cmbbox.setSelectedIndex(0);
        android.net.Uri file = android.net.Uri.parse("content://docs/chosen.msm");
        org.robolectric.Shadows.shadowOf(app.activity.getContentResolver()).registerInputStream(file,
                new java.io.ByteArrayInputStream(exported.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        app.click("≡");
        app.click("LOAD FILE");
        pick(file);
        assertEquals("File loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(exported, export());
        closeDialog();
        // the export leaves the page able to write the configuration
        menu("WRITE BEACON");
        assertEquals("Device programmed successfully", message());
        // Registering the same uri again swaps in an empty stream for the next load.
        org.robolectric.Shadows.shadowOf(app.activity.getContentResolver()).registerInputStream(file,
                new java.io.ByteArrayInputStream(new byte[0])); // an empty file
        app.click("≡");
        app.click("LOAD FILE");
        pick(file);
        assertEquals("The file contains no information", message());
    }

    @Test
    public void proModeAsksForACodeFromTheTenthTapRefusesAWrongOneAndTheNextTapLeavesIt() throws Exception {
        b4xinfopage_mf05 p = open(beacon("MF05-77", StandInBeacon.MF05, -1, null), null);
        // Nine taps on the title bar do nothing visible; the tenth opens the code dialog.
        for (int i = 1; i <= 9; i++)
            tap(p._lblbar_auxtitulo);
        assertTrue(!app.texts().contains("Pass (0-9999)"));
        tap(p._lblbar_auxtitulo);
        assertTrue(app.texts().contains("Pass (0-9999)"));
        ((android.widget.EditText) p._input._textfield1.getObject()).setText("7");
        // 7 is refused: pro mode stays off and the pro label stays hidden.
        app.click("OK");
        assertTrue(!main._mvarmodopromsm && !shown(p._lblconfigpro));

        // behind a correct code: the state the dialog sets
        main._mvarmodopromsm = true;
        p._lblconfigpro.setVisible(true);
        p._txtritmosversiontabla.setVisible(true);
        p._contentradaenmodopro = 16;
        menu("CONFIG PRO");
        assertEquals("CONFIG PRO", text(p._lblbar_auxtitulo));
        // The pro panel shows the reference field, whose text starts "SN0005".
        assertTrue(shown(p._pnlconfigpro) && shown(p._txtpronumrefmsm) && text(p._txtpronumrefmsm).startsWith("SN0005"));
        // One tap on the title in pro mode leaves it, clearing the static main._mvarmodopromsm and
        // hiding the label again.
        tap(p._lblbar_auxtitulo);
        assertTrue(!main._mvarmodopromsm && !shown(p._lblconfigpro));
    }

    @Test
    public void alarmLegendListsTheFourAlarms() throws Exception {
        open(beacon("MF05-77", StandInBeacon.MF05, -1, null), null);
        menu("TEST");
        app.click("Alarms");
        // The legend is one message with four alarms, each on its own indented line.
        assertEquals("Alarms: \n\t\t\t- Battery\n\t\t\t- Photocell\n\t\t\t- Photo driver\n\t\t\t- GPS\n", message());
    }

    @Test
    public void closingTheConnectionDropsTheLinkAndReturnsToTheConnectionPage() throws Exception {
        StandInBeacon b = beacon("MF05-77", StandInBeacon.MF05, -1, null);
        open(b, null);
        menu("CLOSE CONNECTION");
        assertEquals("idp_conexionbt", AppRun.topPage());
        // After closing, the beacon accepts a new attachment.
        assertTrue(b.attach(() -> { }));
    }

    @Test
    public void aBeaconWithFirmwareBelowTheModelsMinimumIsRefused() throws Exception {
        StandInBeacon b = beacon("MF08-77", StandInBeacon.MF08, 5808, null);
        // Firmware 2.50 is below this model's minimum, so the read stops with error (1) after the
        // incompatibility message.
        b.firmware = "2.50";
        open(b, "5808");
        // Collects the message of every AlertDialog shown, each followed by "|". The search string
        // starts with "|", so the incompatibility message must follow an earlier dialog's message.
        StringBuilder shown = new StringBuilder();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d instanceof android.app.AlertDialog)
                shown.append(org.robolectric.Shadows.shadowOf((android.app.AlertDialog) d).getMessage()).append("|");
        assertTrue(shown.toString(), shown.toString().contains("|Beacon not compatible with this software. Please contact your supplier.\n\n [vApk:"));
        assertTrue(message().startsWith("A read error occurred (1)."));
    }

    @Test
    public void aFourPartMinimumAppVersionThatTheAppMeetsLetsTheReadRun() throws Exception {
        StandInBeacon b = beacon("MF08-77", StandInBeacon.MF08, 5808, null);
        // A minimum app version given in four parts is met here, so the read completes as usual.
        b.minimumApp = "1.0.0.0";
        open(b, "5808");
        assertEquals("Reading completed successfully", ShadowToast.getTextOfLatestToast());
    }
}
