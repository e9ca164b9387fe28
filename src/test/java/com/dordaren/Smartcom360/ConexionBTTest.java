/*
 * Robolectric tests that start the whole app for each case and drive the connection page through
 * AppRun, as a user would. Each test adds beacons to StandInBeacon's shared list or uses the
 * launcher defaults from setUpDefaults; noBeacons clears the list before every test. Assertions
 * read the page's own fields (list rows, buttons, _ble_conectado), the page on top of B4XPages,
 * toasts and main's globals. Each assertion comes after the looper has idled long enough for
 * scans, prompts and timers to run.
 */
package com.dordaren.Smartcom360;

import static com.dordaren.Smartcom360.AppRun.L;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import beacon.StandInBeacon;

/** The connection page's jobs (scan, filter, connect with a PIN, timeout, lost link, browse, exit), from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class ConexionBTTest {
    private static StandInBeacon beacon(String name, String address, String family, int pin, String password) {
        // Returns the added beacon so the caller can change rssi, inRange, silent or attemptsLeft;
        // the password family is given a pin of -1 and a password.
        return StandInBeacon.add(StandInBeacon.configured(name, address, family, pin, password));
    }

    @Before
    public void noBeacons() {
        StandInBeacon.clear();
    }

    /** The names of the rows in the list, in order. */
    private static ArrayList<String> rows(b4xconexionbtpage cp) throws Exception {
        ArrayList<String> out = new ArrayList<>();
        // Each row's first view holds its caption, such as "BAL-SUR (C8:FD:19:36:10:02)".
        for (int i = 0; i < cp._clvlistadodispositivosbt._getsize(); i++)
            out.add(cp._clvlistadodispositivosbt._getpanel(i).GetView(0).getText());
        return out;
    }

    private static StandInBeacon named(String name) {
        // Returns the first beacon with this name, or null when none has it.
        for (StandInBeacon b : StandInBeacon.all())
            if (b.name.equals(name))
                return b;
        return null;
    }

    private static boolean shown(anywheresoftware.b4a.objects.B4XViewWrapper v) {
        // Reads only this view's own flag; a hidden parent is not taken into account.
        return ((View) v.getObject()).getVisibility() == View.VISIBLE;
    }

    /** Types into the open input dialog's field and taps one of its buttons. */
    private static void answer(AppRun app, b4xconexionbtpage cp, String text, String button) {
        ((EditText) cp._input._textfield1.getObject()).setText(text);
        app.click(button);
    }

    @Test
    public void scanListsTheBeaconsInRange() throws Exception {
        // BAL-SUR at -80 is expected before BAL-NORTE at -50, and BAL-LEJOS is out of range, so it
        // must not be listed.
        beacon("BAL-NORTE", "C8:FD:19:36:10:01", StandInBeacon.F360, 1111, null).rssi = -50;
        beacon("BAL-SUR", "C8:FD:19:36:10:02", StandInBeacon.F360, 2222, null).rssi = -80;
        beacon("BAL-LEJOS", "C8:FD:19:36:10:03", StandInBeacon.F360, 3333, null).inRange = false;
        AppRun app = new AppRun();
        b4xconexionbtpage cp = app.scan();
        assertEquals(Arrays.asList("BAL-SUR (C8:FD:19:36:10:02)", "BAL-NORTE (C8:FD:19:36:10:01)"), rows(cp));
        AppRun.idle(6000); // repeated advertisements refresh each row's RSSI
        ArrayList<String> t = app.texts();
        // The RSSI label comes right after its row's caption in texts(), so indexOf + 1 finds it.
        assertEquals("-80 dbm", t.get(t.indexOf("BAL-SUR (C8:FD:19:36:10:02)") + 1));
        assertEquals("-50 dbm", t.get(t.indexOf("BAL-NORTE (C8:FD:19:36:10:01)") + 1));
        // While the scan runs, the stop button shows and the scan button stays disabled.
        assertTrue(shown(cp._btnstopbuscarbt));
        assertFalse(((View) cp._btnbuscardispositivos.getObject()).isEnabled());
    }

    @Test
    public void theLaunchersBeaconsAreListed() throws Exception {
        StandInBeacon.setUpDefaults();
        AppRun app = new AppRun();
        b4xconexionbtpage cp = app.scan();
        ArrayList<String> r = rows(cp);
        assertEquals(5, r.size());
        for (String name : new String[]{"SC360-01", "MF05-02", "MF08-03", "MF09-04", "MF20-05"})
            assertTrue(name, r.stream().anyMatch(s -> s.startsWith(name + " (")));
    }

    @Test
    public void stopEndsTheScan() throws Exception {
        beacon("BAL-NORTE", "C8:FD:19:36:10:01", StandInBeacon.F360, 1111, null);
        AppRun app = new AppRun();
        b4xconexionbtpage cp = app.scan();
        app.click(L("PARAR"));
        // This beacon is added after the stop, so a scan still running would list it as a second
        // row.
        beacon("BAL-SUR", "C8:FD:19:36:10:02", StandInBeacon.F360, 2222, null);
        AppRun.idle(2000);
        assertEquals(1, rows(cp).size());
        assertFalse(shown(cp._btnstopbuscarbt));
        assertTrue(((View) cp._btnbuscardispositivos.getObject()).isEnabled());
    }

    @Test
    public void filterKeepsMatchingNamesIsCutAt15ClearsWhenEmptyAndCancelKeepsIt() throws Exception {
        beacon("PUERTO-A1", "C8:FD:19:36:10:01", StandInBeacon.F360, 1111, null);
        beacon("puerto-b2", "C8:FD:19:36:10:02", StandInBeacon.F360, 2222, null);
        beacon("FARO-C3", "C8:FD:19:36:10:03", StandInBeacon.F360, 3333, null);
        AppRun app = new AppRun();
        b4xconexionbtpage cp = app.scan();
        app.click(L("PARAR"));
        app.click(L("FILTRO"));
        // The filter "Puerto" keeps both PUERTO-A1 and puerto-b2 and drops FARO-C3, so case does
        // not matter.
        answer(app, cp, "Puerto", "OK");
        app.click(L("ESCANEAR"));
        AppRun.idle(1500);
        assertEquals(2, rows(cp).size());
        assertFalse(rows(cp).stream().anyMatch(s -> s.startsWith("FARO")));

        app.click(L("PARAR"));
        app.click(L("FILTRO"));
        // The prompt opens holding the filter already in force.
        assertEquals("Puerto", ((EditText) cp._input._textfield1.getObject()).getText().toString());
        // A 17-letter answer is stored as its first 15 letters, ABCDEFGHIJKLMNO.
        answer(app, cp, "ABCDEFGHIJKLMNOPQ", "OK");
        assertEquals("ABCDEFGHIJKLMNO", main._mvarfiltrobt);
        app.click(L("FILTRO"));
        // Cancel leaves the stored filter unchanged.
        answer(app, cp, "FARO", "CANCEL");
        assertEquals("ABCDEFGHIJKLMNO", main._mvarfiltrobt);
        app.click(L("FILTRO"));
        // An empty answer clears the filter, so the next scan lists all three beacons.
        answer(app, cp, "", "OK");
        assertEquals("", main._mvarfiltrobt);
        app.click(L("ESCANEAR"));
        AppRun.idle(1500);
        assertEquals(3, rows(cp).size());
    }

    @Test
    public void anAcceptedPinOpensThePageOfTheBeaconsFamily() throws Exception {
        StandInBeacon.setUpDefaults();
        AppRun app = new AppRun();
        // Each row gives the beacon name, the PIN or password to answer (null when no prompt is
        // expected), the expected top page id and the expected family; MF05, MF08 and MF09 all
        // open idp_info_mf05.
        Object[][] cases = {{"SC360-01", "1234", "idp_info", main._dispositivo_360},
                {"MF05-02", null, "idp_info_mf05", main._dispositivo_mf05},
                {"MF08-03", "5808", "idp_info_mf05", main._dispositivo_mf08},
                {"MF09-04", "MF09BT", "idp_info_mf05", main._dispositivo_mf09},
                {"MF20-05", "2020", "idp_info_mf20", main._dispositivo_mf20}};
        b4xconexionbtpage cp = app.scan();
        for (Object[] c : cases) {
            app.click(c[0] + " (");
            AppRun.idle(1000);
            if (c[1] != null)
                answer(app, cp, (String) c[1], "OK");
            AppRun.idle(8000);
            assertEquals((String) c[0], c[2], AppRun.topPage());
            assertEquals((String) c[0], c[3], (Object) main._mvartipodispositivo);
            assertTrue(cp._ble_conectado);
            StandInBeacon b = named((String) c[0]);
            // The beacon must have received the PIN as the text line "PIN:<pin>" followed by a
            // newline.
            assertTrue(c[1] == null || b.receivedTexts().contains("PIN:" + c[1] + "\n"));
            // Dropping the link brings back the connection page, so the next case can scan again
            // from there.
            b.dropLink();
            AppRun.idle(1000);
            app.click(L("ESCANEAR"));
            AppRun.idle(1500);
        }
    }

    @Test
    public void wrongPinIsRefusedBlockedBeaconScansAgainAndPromptsCheckTheirInput() throws Exception {
        StandInBeacon b = beacon("BAL-NORTE", "C8:FD:19:36:10:01", StandInBeacon.F360, 1234, null);
        beacon("BAL-CLAVE", "C8:FD:19:36:10:02", StandInBeacon.MF09, -1, "Ab12cD");
        AppRun app = new AppRun();
        b4xconexionbtpage cp = app.scan();
        app.click("BAL-NORTE (");
        AppRun.idle(1000);
        ((EditText) cp._input._textfield1.getObject()).setText("65536");
        assertFalse(cp._dialog._getbutton(-1).isEnabled());
        answer(app, cp, "4321", "OK");
        AppRun.idle(1000);
        // A wrong PIN shows a toast, leaves no link and keeps the connection page on top.
        assertTrue(ShadowToast.showedToast(L("Error de PIN. Conexión rechazada")));
        assertFalse(cp._ble_conectado);
        assertEquals("idp_conexionbt", AppRun.topPage());

        // With no attempts left, the beacon's refusal shows the blocked toast.
        b.attemptsLeft = 0;
        app.click(L("ESCANEAR"));
        AppRun.idle(1500);
        app.click("BAL-NORTE (");
        AppRun.idle(1000);
        assertTrue(ShadowToast.showedToast(L("CONEXIÓN BLOQUEADA!!")));
        // The new beacon is not yet listed after one second, but is after another 1.5 s, as the
        // page scans again after the block.
        beacon("BAL-NUEVA", "C8:FD:19:36:10:03", StandInBeacon.F360, 1234, null);
        AppRun.idle(1000);
        assertEquals(2, rows(cp).size());
        AppRun.idle(1500);
        assertEquals(3, rows(cp).size());
        assertEquals(L("Estado: DESCONECTADO"), cp._lblinfo.getText());

        app.click("BAL-CLAVE (");
        AppRun.idle(1000);
        // A password one character short, or one holding a hyphen, keeps OK disabled, while
        // "Ab12cD" is accepted and opens the MF05 page.
        for (String bad : new String[]{"Ab12c", "Ab-2cD"}) {
            ((EditText) cp._input._textfield1.getObject()).setText(bad);
            assertFalse(bad, cp._dialog._getbutton(-1).isEnabled());
        }
        answer(app, cp, "Ab12cD", "OK");
        AppRun.idle(8000);
        assertEquals("idp_info_mf05", AppRun.topPage());
    }

    @Test
    public void aBeaconThatNeverAnswersTimesOutAfter5s() throws Exception {
        beacon("BAL-MUDA", "C8:FD:19:36:10:01", StandInBeacon.F360, 1234, null).silent = true;
        AppRun app = new AppRun();
        b4xconexionbtpage cp = app.scan();
        app.click("BAL-MUDA (");
        // At 4 s there is no timeout yet and the label still says it is connecting; by 5.5 s the
        // timeout toast and the disconnected state show, so the limit lies between the two.
        AppRun.idle(4000);
        assertFalse(ShadowToast.showedToast("TimeOut"));
        assertTrue(L("Conectando con") + "...", cp._lblinfo.getText().startsWith(L("Conectando con")));
        AppRun.idle(1500);
        assertTrue(ShadowToast.showedToast("TimeOut"));
        assertEquals(L("Estado: DESCONECTADO"), cp._lblinfo.getText());
        assertTrue(((View) cp._btnbuscardispositivos.getObject()).isEnabled());
    }

    @Test
    public void aLostLinkReturnsToTheConnectionPage() throws Exception {
        StandInBeacon b = beacon("BAL-NORTE", "C8:FD:19:36:10:01", StandInBeacon.F360, 1234, null);
        AppRun app = new AppRun();
        b4xconexionbtpage cp = app.connect("BAL-NORTE", "1234");
        assertEquals("idp_info", AppRun.topPage());
        // Dropping the link while idp_info is on top shows a toast and brings back the connection
        // page.
        b.dropLink();
        AppRun.idle(1000);
        assertEquals(L("Conexión perdida con el dispositivo"), ShadowToast.getTextOfLatestToast());
        assertEquals("idp_conexionbt", AppRun.topPage());
        assertFalse(cp._ble_conectado);
    }

    @Test
    public void devicesButtonOpensEachFamilysPageWithoutConnecting() throws Exception {
        // Each family gets a new AppRun that is closed at the end, so every case starts from the
        // main page.
        for (int i = 0; i < 3; i++) {
            AppRun app = new AppRun();
            Object[] c = new Object[][]{{"BALIZA 360", "idp_info", main._dispositivo_360},
                    {"MF05 / MF08 / MF09", "idp_info_mf05", main._dispositivo_mf05},
                    {"MF20", "idp_info_mf20", main._dispositivo_mf20}}[i];
            app.scan();
            app.click(L("DISPOSITIVOS"));
            assertEquals("idp_seleccionardispositivo", AppRun.topPage());
            app.click((String) c[0]);
            assertEquals(c[1], AppRun.topPage());
            assertEquals(c[2], (Object) main._mvartipodispositivo);
            // This route never makes a link, so _ble_conectado stays false.
            assertFalse(((b4xconexionbtpage) AppRun.page("IDP_ConexionBT"))._ble_conectado);
            app.close();
        }
    }

    @Test
    public void closeRequestAsksThenExits() throws Exception {
        AppRun app = new AppRun();
        app.scan();
        // The home item is the close request: No keeps the connection page, and Yes finishes the
        // activity.
        app.activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        AppRun.idle(500);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(L("¿Salir?"), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle(500);
        assertEquals("idp_conexionbt", AppRun.topPage());
        app.activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        AppRun.idle(500);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(500);
        assertTrue(app.activity.isFinishing());
    }
}
