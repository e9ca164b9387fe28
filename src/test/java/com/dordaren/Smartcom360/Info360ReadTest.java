/*
 * Starts the program against a StandInBeacon configured as a 360 and checks what the info page
 * shows after each kind of read: all parameters, status, test values and GPS position. It also
 * covers paging between sections and closing the connection. Tests set beacon memory or reply
 * bytes through putMemory and value, either before connecting or before the read they trigger.
 * They then check views through the page's fields once AppRun.idle has run the looper. Toasts and
 * message boxes seen through Robolectric's shadows tell success, refusal and read errors apart.
 */
package com.dordaren.Smartcom360;

import static com.dordaren.Smartcom360.AppRun.L;
import static com.dordaren.Smartcom360.AppRun.f32;
import static com.dordaren.Smartcom360.AppRun.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import beacon.StandInBeacon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The 360 page's reading jobs, from the program's start against a stand-in 360 beacon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Info360ReadTest {
    /**
     * Clearing first leaves this one beacon, with the name and pin that connect uses; tests keep
     * the returned beacon so they can change its memory later.
     */
    private static StandInBeacon beacon() {
        StandInBeacon.clear();
        return StandInBeacon.add(StandInBeacon.configured("SC360-01", "C8:FD:19:36:00:01", StandInBeacon.F360, 1234, null));
    }

    private static b4xinfopage connect(AppRun app) throws Exception {
        // The read of all parameters runs as part of this connection, so the returned page already
        // holds the beacon's values.
        app.connect("SC360-01", "1234");
        return AppRun.page("IDP_Info");
    }

    private static String text(anywheresoftware.b4a.AbsObjectWrapper<?> v) {
        return ((android.widget.TextView) v.getObject()).getText().toString();
    }

    /** Opens the side menu (which starts a test read while connected, let it end) and taps this entry. */
    private static void menu(AppRun app, String entry) {
        // Entries are found here by their visible text; the menu opening also starts a test read,
        // which the 3000 ms lets end.
        app.click("≡");
        AppRun.idle(3000);
        app.click(entry);
    }

    /** Runs the main looper while the wall clock moves too: the page reads its reply timeouts from the wall clock. */
    private static void idleRealTime(long ms) throws InterruptedException {
        // Each pass sleeps 50 ms of wall time and then runs 50 ms of looper time, so both clocks
        // move together; 11000 ms takes about 220 passes.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            AppRun.idle(50);
        }
    }

    private static void tap(anywheresoftware.b4a.AbsObjectWrapper<?> v) {
        ((View) v.getObject()).performClick();
        AppRun.idle(500);
    }

    private static void swipe(B4XViewWrapper panel, float fromX, float toX) {
        View v = (View) panel.getObject();
        float y = v.getHeight() - 2; // the bottom strip, where no view of a section lies
        // Down at fromX and up at toX 100 ms later, with no move events. From 300 to 50 is a
        // leftward swipe that shows the next section, and from 50 to 300 shows the previous one.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, toX, y, 0));
        AppRun.idle(800);
    }

    private static void assertShown(b4xinfopage p, int page) throws Exception {
        // The bar title must be the section's title, matched exactly with trailing spaces
        // included, and only that section's panel may be visible. The drawer must also be closed,
        // so choosing an entry or paging leaves the menu shut.
        AppRun.idle(300);
        B4XViewWrapper[] panels = {p._pnlinfo, p._pnlfotocelula, p._pnlcomunicaciones, p._pnlgps, p._pnlpower, p._pnlritmos, p._pnltelemandos};
        String[] titles = {"INFORMACIÓN", "FOTOCÉLULA ", "COMUNICACIONES", "GPS ", "POWER", "RITMOS", "TEST"};
        assertEquals(L(titles[page]), text(p._lblbar_auxtitulo));
        for (int i = 0; i < panels.length; i++)
            assertEquals(titles[i], i == page, panels[i].getVisible());
        assertFalse(p._drawer._getleftopen());
    }

    /** Shows the asset's own pixels. */
    private static boolean shows(b4ximageview v, String asset) throws Exception {
        // sameAs compares size, config and every pixel, so the view must show exactly this asset.
        Bitmap shown = ((BitmapDrawable) v._iv.getDrawable()).getBitmap();
        Bitmap file = BitmapFactory.decodeStream(v.ba.context.getAssets().open(asset));
        return shown.sameAs(file);
    }

    private static String listText(b4a.example3.customlistview l) throws Exception {
        // Joins the text of the first child of every panel, so contains can find words anywhere in
        // the list.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < l._getsize(); i++)
            sb.append(((android.widget.TextView) ((android.view.ViewGroup) l._getpanel(i).getObject()).getChildAt(0)).getText());
        return sb.toString();
    }

    @Test
    public void sectionPagesOpenFromTheMenuByStepsAndBySwiping() throws Exception {
        beacon();
        AppRun app = new AppRun();
        b4xinfopage p = connect(app);
        String[] entries = {"INFORMACIÓN", "FOTOCÉLULA", "COMUNICACIONES", "GPS", "POWER", "RITMOS", "TEST"};
        // Visits the sections from the last down to the first, alternating the two bar buttons. It
        // then steps forward with next, which is hidden on the last section, back with previous,
        // hidden on the first, and finally by swiping each section's panel.
        for (int i = 6; i >= 0; i--) {
            app.click(i % 2 == 0 ? "≡" : "⋮"); // either bar button opens the side menu
            AppRun.idle(3000);
            app.click(L(entries[i]));
            assertShown(p, i);
        }
        for (int i = 1; i <= 6; i++) {
            tap(p._btnnextpage); // the rhythm table has a ">" of its own
            assertShown(p, i);
        }
        assertFalse(p._btnnextpage.getVisible());
        for (int i = 5; i >= 0; i--) {
            tap(p._btnprevpage);
            assertShown(p, i);
        }
        assertFalse(p._btnprevpage.getVisible());
        B4XViewWrapper[] panels = {p._pnlinfo, p._pnlfotocelula, p._pnlcomunicaciones, p._pnlgps, p._pnlpower, p._pnlritmos, p._pnltelemandos};
        for (int i = 1; i <= 6; i++) {
            swipe(panels[i - 1], 300, 50);
            assertShown(p, i);
        }
        for (int i = 5; i >= 0; i--) {
            swipe(panels[i + 1], 50, 300);
            assertShown(p, i);
        }
    }

    @Test
    public void readingAllParametersFillsEverySectionAfterThePinAndFromTheMenu() throws Exception {
        StandInBeacon b = beacon();
        b.putMemory(0, (byte) 2, (byte) 2); // panel M, red
        b.putMemory(5, (byte) 1); // power-bank connector
        b.putMemory(76, (byte) 0, (byte) 77); // thermal limit (PRO)
        b.putMemory(82, (byte) 35, (byte) 57, (byte) 17); // night and day thresholds, delay
        b.putMemory(104, (byte) 9, (byte) 30, (byte) 0x01, (byte) 0x59, (byte) 1, (byte) 0, (byte) 2, (byte) 77); // BT wake, IrDA 345, GSM, Modbus 77
        b.putMemory(19342, (byte) 1, (byte) 0);
        b.putMemory(19344, "GSMPASS", 16);
        b.putMemory(19372, (byte) 0x01, (byte) 0xF4); // peripheral id 500
        b.putMemory(151, (byte) 0, (byte) 1, (byte) 25); // no GPS sync, monitoring, sync offset 2.5
        b.putMemory(158, (byte) 0x01, (byte) 0x4D, (byte) 41); // swing radius 333, theoretical latitude 41º
        b.putMemory(179, (byte) 7, (byte) 0x59, (byte) 0x01, (byte) 0, (byte) 0, (byte) 0, (byte) 9, (byte) 38); // 7 NM, 345 cd, rhythm 9, 3.8 h
        b.putMemory(198, (byte) 2); // power-bank type
        b.putMemory(211, f32(55.5f)); // temperature alarm
        b.putMemory(215, (byte) 20); // its attenuation
        b.putMemory(230, "FARO NORTE", 15);
        b.putMemory(456 + 2, "MIRITMO", 16); // personal rhythm 2
        b.putMemory(20950, (byte) 14, (byte) 3, (byte) 26); // last configuration
        AppRun app = new AppRun();
        b4xinfopage p = connect(app);

        // The read at connection ends with the success toast. The asserts check fields of each
        // section against the bytes written above; for example, 14, 3, 26 at 20950 show as
        // 14/03/2026.
        assertEquals(L("Lectura finalizada corréctamente"), ShadowToast.getTextOfLatestToast());
        assertEquals("FARO NORTE", text(p._txtinfonombre).trim());
        assertEquals(L("Rojo"), text(p._txtinfocolor));
        assertEquals("35", text(p._nudfotoumbralnoche));
        assertEquals("57", text(p._nudfotoumbraldia));
        assertEquals("17", text(p._nudfotoretardofotocelula));
        assertEquals("9", text(p._nudcombluetoothtiempowakeup));
        assertEquals("345", text(p._txtcomirdapass));
        assertEquals("77", text(p._nudcomidmodbus));
        assertEquals("GSMPASS", text(p._txtperifericopass));
        assertEquals("500", text(p._nudperifericoid));
        assertEquals("2.5", text(p._nudgpsoffsetsincronismo));
        assertEquals("333", text(p._nudgpsradioborneomaximo));
        assertEquals("41", text(p._mskgpslatteoricagrados));
        assertEquals("7", text(p._nudritmoalcancemillas));
        assertEquals("345", text(p._nudritmoalcancecandelas));
        assertEquals("9", text(p._nudritmoseleccionado));
        assertEquals("3.8", text(p._nudritmohoraspico));
        assertEquals("55.5", text(p._nudpoweralarmatemperatura));
        assertTrue(p._chkpoweraltemp_atenuacion.getChecked());
        assertEquals("14/03/2026", text(p._txtfechaultimaconf));
        assertEquals("77", text(p._lbllimtermico));

        // The equipment icons and the beacon picture must match the asset for each state pixel for
        // pixel, and the model label follows the panel byte.
        assertTrue(shows(p._imgequipogsm, "iGSM_Verde.png"));
        assertTrue(shows(p._imgequiposat, "iSAT_Gris.png"));
        assertTrue(shows(p._imgequipobt, "iBT_Verde.png"));
        assertTrue(shows(p._imgequipogps, "iGPS_Rojo.png"));
        assertTrue(shows(p._imgequipopwr, "iPWR_Verde.png"));
        assertTrue(shows(p._picimagenbaliza, "360_M_ROJO.png"));
        assertEquals("MCL360-M", text(p._lblinfomodelo));

        // Row 1 keeps the beacon's rhythm, row 2 shows the name written at 456 + 2, and row 7
        // comes from the built-in table.
        assertEquals("FL 5s", ((String) p._b4xtritmos._getrow(1).Get(L("Nombre"))).trim());
        assertEquals("MIRITMO", ((String) p._b4xtritmos._getrow(2).Get(L("Nombre"))).trim());
        assertEquals("Q", p._b4xtritmos._getrow(7).Get(L("Nombre"))); // the built-in table follows

        // The new name only shows after a read from the menu. Resetting the toasts first makes the
        // success toast checked afterwards belong to that read.
        b.putMemory(230, "FARO SUR", 15);
        ShadowToast.reset();
        menu(app, L("LEER BALIZA"));
        AppRun.idle(8000);
        assertEquals("FARO SUR", text(p._txtinfonombre).trim());
        assertEquals(L("Lectura finalizada corréctamente"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readingTheStatusFillsTheStatusFields() throws Exception {
        StandInBeacon b = beacon();
        AppRun app = new AppRun();
        b4xinfopage p = connect(app);
        // The reply bytes are edited in place after connecting and the LEER ESTADO read picks them
        // up: the float at offset 6 shows as "13.7 V", byte 12 as charging, and the emergency flag
        // as ON.
        byte[] x = b.value(2, 16);
        System.arraycopy(f32(13.7f), 0, x, 6, 4);
        x[12] = 1; // charging
        b.emergency = 1;
        menu(app, L("TEST"));
        ShadowToast.reset();
        app.click(L("LEER ESTADO"));
        AppRun.idle(3000);
        assertEquals("13.7 V", text(p._txtmainvbat));
        assertEquals(L("EN CARGA"), text(p._txtmaincargasolar));
        assertEquals("ON", text(p._lblemergencia));
        assertEquals(L("Lectura finalizada corréctamente"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readingTheTestValuesShowsThemAndTheAlarmsAlsoWhenTheMenuOpens() throws Exception {
        StandInBeacon b = beacon();
        b.putMemory(110, (byte) 2); // GSM module
        byte[] t = b.value(3, 47);
        t[0] = 1; // battery alarm
        t[4] = 1; // temperature alarm
        System.arraycopy(f32(31.5f), 0, t, 22, 4);
        System.arraycopy(f32(420f), 0, t, 26, 4); // LED current
        AppRun app = new AppRun();
        b4xinfopage p = connect(app);
        // Opening the side menu alone starts a test read, announced by the "Recargando datos"
        // toast; 4000 ms lets it end.
        app.click("≡");
        AppRun.idle(4000);
        assertTrue(ShadowToast.showedToast(L("Recargando datos")));
        assertEquals(L("Lectura finalizada corréctamente"), ShadowToast.getTextOfLatestToast());
        assertEquals("31.5", text(p._txttesttemperatura));
        assertEquals("420", text(p._txttestcorrienteleds));
        String alarms = listText(p._cvlistalarmas);
        // With two alarms set, the list shows the count 2 and both names, and its text is red.
        assertTrue(alarms, alarms.contains(" 2 ") && alarms.contains(L("Batería")) && alarms.contains(L("Temperatura")));
        assertEquals(Colors.Red, p._cvlistalarmas._defaulttextcolor);
        assertTrue(listText(p._cvlistinfo).contains("356938035643809")); // the GSM module's IMEI

        // The test bytes are cleared and changed in place, then LEER TEST on the TEST section
        // reads them again; the count drops to 0 and the list turns green.
        t[0] = 0;
        t[4] = 0;
        System.arraycopy(f32(18.25f), 0, t, 22, 4);
        app.click(L("TEST"));
        app.click(L("LEER TEST"));
        AppRun.idle(4000);
        assertEquals("18.25", text(p._txttesttemperatura));
        assertTrue(listText(p._cvlistalarmas).contains(" 0 "));
        assertEquals(main._color_verde, p._cvlistalarmas._defaulttextcolor);
    }

    @Test
    public void readingTheGpsPositionShowsTheCurrentPosition() throws Exception {
        StandInBeacon b = beacon();
        AppRun app = new AppRun();
        b4xinfopage p = connect(app);
        byte[] g = b.value(5, 13);
        // The 13 reply bytes are copied in before the read. The position text must show both
        // coordinates with degrees, minutes and hemisphere letter, 88 after a colon, and the
        // swing-radius alarm as SI.
        System.arraycopy(new byte[]{36, 7, 0x09, (byte) 0xC4, 'N', 5, 21, 0x1D, 0x4C, 'W', 0, 88, 1}, 0, g, 0, 13);
        menu(app, L("GPS"));
        app.click(L("LEER POSICIÓN"));
        AppRun.idle(3000);
        String pos = text(p._txtgpsinfopos);
        assertTrue(pos, pos.contains("36º 07.2500 N") && pos.contains("5º 21.7500 W") && pos.contains(": 88"));
        assertTrue(pos, pos.contains(L("Alarma radio de borneo") + ": SI"));
    }

    @Test
    public void closingTheConnectionGoesBackToTheConnectionPage() throws Exception {
        beacon();
        AppRun app = new AppRun();
        // The connection page is taken from the info page before closing, so its connected flag
        // can still be checked after the app returns to it.
        b4xconexionbtpage cp = connect(app)._pageconexionbt;
        menu(app, L("CERRAR CONEXIÓN"));
        AppRun.idle(1000);
        assertEquals("idp_conexionbt", AppRun.topPage());
        assertFalse(cp._ble_conectado);
    }

    /** Reads all parameters again from the menu; the message boxes it showed. */
    private static List<String> readAgain(AppRun app) throws Exception {
        // Resets the shadow dialogs before the read, so get(0) in the callers is the first box
        // this read showed.
        ShadowDialog.reset();
        menu(app, L("LEER BALIZA"));
        AppRun.idle(8000);
        return messages();
    }

    @Test
    public void readingFollowsTheRhythmTableVersionAndReportsWhatTheBeaconHasNotRecorded() throws Exception {
        StandInBeacon b = beacon();
        // Table version 2 gives rhythm 9 a Tdest of 0.5. An all-0xFF flasher serial makes the
        // permanent one at 65510 show, and a configuration dated 2024 hides the date field.
        b.value(15, 96)[92] = 2; // built-in rhythm table version 2
        b.putMemory(255, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF); // no flasher s/n: the permanent one shows
        b.putMemory(65510, (byte) 0, (byte) 0x30, (byte) 0x3A, (byte) 6, (byte) 8);
        b.putMemory(20950, (byte) 14, (byte) 3, (byte) 24); // a last configuration before 2025 is not shown
        AppRun app = new AppRun();
        b4xinfopage p = connect(app);
        assertEquals(0.5, (Double) p._b4xtritmos._getrow(9).Get("Tdest"), 0.001); // datav1 holds 0.3
        assertEquals(" s/n: 12346 - 6/8", text(p._lblinfonsdestelladorlote));
        assertFalse(p._txtfechaultimaconf.getVisible());

        // Each fault is undone right after its check, so every read meets one problem only.
        // Version 255 means no table is recorded, yet the read still ends with the success toast.
        b.value(15, 96)[92] = (byte) 255;
        assertEquals(L("No hay tabla de ritmos grabada en el dispositivo."), readAgain(app).get(0));
        assertEquals(L("Lectura finalizada corréctamente"), ShadowToast.getTextOfLatestToast());
        b.value(15, 96)[92] = 1;

        // fill from 8 to 13 sets indices 8 to 12 of the ranges reply to 0xFF, and the read then
        // warns about Alcances.
        java.util.Arrays.fill(b.value(16, 40), 8, 13, (byte) 255);
        assertTrue(readAgain(app).get(0).contains(L("Alcances")));
        java.util.Arrays.fill(b.value(16, 40), 8, 13, (byte) 1);

        // The clone lets the AIS and empty-configuration changes be undone at the end. Filling
        // indices 0 to 80 with 0xFF makes the read report an unrecorded configuration and then
        // read error (4), and the report flag stays false.
        byte[] recorded = b.memory.clone();
        b.putMemory(110, (byte) 1); // AIS
        b.putMemory(19328, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF);
        assertEquals(L("No es posible leer la configuración AIS de la baliza ya que no ha sido grabada."), readAgain(app).get(0));
        java.util.Arrays.fill(b.memory, 0, 81, (byte) 0xFF);
        List<String> shown = readAgain(app);
        assertEquals(L("No es posible leer la configuración de la baliza ya que no ha sido grabada."), shown.get(0));
        assertTrue(shown.get(1).startsWith(L("Se ha producido un error de lectura") + " (4)."));
        assertFalse(main._mvarinformebalizaleida);
        System.arraycopy(recorded, 0, b.memory, 0, recorded.length);
    }

    @Test
    public void oldFirmwareIsRefusedAndASilentBeaconGivesAReadError() throws Exception {
        StandInBeacon b = beacon();
        // Firmware 9.00 is refused at connection. The second-to-last message is the
        // incompatibility text with the app version appended, the last is read error (2), and no
        // configuration counts as read.
        b.firmware = "9.00";
        AppRun app = new AppRun();
        b4xinfopage p = connect(app);
        List<String> shown = messages();
        assertTrue(shown.toString(), shown.get(shown.size() - 2).startsWith(
                L("Baliza no compatible con este software. Póngase en contacto con su proveedor.") + "\n\n [vApk:"));
        assertTrue(shown.get(shown.size() - 1).startsWith(L("Se ha producido un error de lectura") + " (2)."));
        assertFalse(p._mvarconfiguracionleida);

        // The menu is opened with a good firmware first, and only then does the beacon go silent,
        // so only the LEER BALIZA read goes unanswered. It ends in read error (0) with Información
        // incompleta, and the waiting panel is hidden again.
        b.firmware = "19.10";
        app.click("≡");
        AppRun.idle(3000);
        b.silent = true;
        ShadowDialog.reset();
        app.click(L("LEER BALIZA"));
        idleRealTime(11000); // no reply within the page's timeouts (wall clock)
        shown = messages();
        assertEquals(L("Se ha producido un error de lectura") + " (0).\n" + L("Información incompleta"), shown.get(shown.size() - 1));
        assertFalse(p._mvarconfiguracionleida);
        assertFalse(p._pnlwaiting.getVisible());
    }
}
