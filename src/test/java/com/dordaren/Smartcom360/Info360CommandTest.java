/*
 * Robolectric tests of the 360 info page. Each test takes the launcher's beacon at
 * C8:FD:19:36:00:01, may change its memory, connects as SC360-01 with PIN 1234 and then works
 * through the side menu and its pages. File jobs go through the document picker, answered with
 * ShadowActivity results and URIs registered on the shadow content resolver. Remote commands are
 * checked from the frames the beacon received. leaveProMode clears main's static _mvarmodopromsm
 * and _mvarmododios after every test, so they do not carry into the next one.
 */
package com.dordaren.Smartcom360;

import static com.dordaren.Smartcom360.AppRun.L;
import static com.dordaren.Smartcom360.AppRun.message;
import static com.dordaren.Smartcom360.AppRun.pick;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import beacon.StandInBeacon;

/** The 360 page's file, remote-command and PRO jobs, from the program's start with the stand-in SC360-01. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords") // DateTime.Now follows the main looper's clock
public class Info360CommandTest {
    /**
     * These fields are set by beacon() and connect(); beacon() must run first, because it resets
     * the beacons that connect() then reaches.
     */
    private StandInBeacon beacon;
    private AppRun app;
    private b4xinfopage page;

    @After
    public void leaveProMode() {
        main._mvarmodopromsm = false;
        main._mvarmododios = false;
    }

    /** The launcher's 360 beacon, changed by the test before it connects. */
    private StandInBeacon beacon() {
        StandInBeacon.setUpDefaults();
        // The field keeps the very object the app talks to, so memory checks and lastCommandData
        // read what the app sent.
        return beacon = StandInBeacon.find("C8:FD:19:36:00:01");
    }

    private void connect() throws Exception {
        app = new AppRun();
        app.connect("SC360-01", "1234");
        // The page is fetched only after the link is up and the info page has opened.
        page = AppRun.page("IDP_Info");
    }

    /** Opens the side menu (which reloads the test values) and taps the entry of this Spanish text. */
    private void menu(String entry) throws Exception {
        // Three seconds after opening let the menu's reload of the test values finish before the
        // entry is tapped.
        app.click("≡");
        AppRun.idle(3000);
        app.click(L(entry));
        AppRun.idle(3000);
    }

    private void tap(String text) throws Exception {
        app.click(L(text));
        AppRun.idle(3000);
    }

    /** The data of the last remote command the beacon received. */
    private byte[] lastCommandData() {
        byte[] last = null;
        // Keeps the last frame that starts with '@', is at least 13 bytes long and has 2 at index
        // 5. Its data runs from index 11 up to the last two bytes, so a 14-byte frame gives one
        // data byte; the result is null when no frame matched.
        for (byte[] f : beacon.received)
            if (f.length >= 13 && f[0] == '@' && f[5] == 2)
                last = Arrays.copyOfRange(f, 11, f.length - 2);
        return last;
    }

    /** Answers the file picker the app started with the document at this URI, or cancels it (null). */
    private Intent answerPicker(Uri document) {
        // Takes the next activity the app started for a result and answers it as canceled when
        // document is null, or as OK with the URI as its data.
        ShadowActivity.IntentForResult asked = shadowOf(app.activity).getNextStartedActivityForResult();
        shadowOf(app.activity).receiveResult(asked.intent, document == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                document == null ? null : new Intent().setData(document));
        AppRun.idle(1000);
        return asked.intent;
    }

    /** A document the picker offers, which the app writes into this stream. */
    private Uri newDocument(String name, ByteArrayOutputStream out) {
        Uri uri = Uri.parse("content://documents/" + name);
        // Whatever the app writes to this URI ends up in out, where the test reads it back.
        shadowOf(app.activity.getContentResolver()).registerOutputStream(uri, out);
        return uri;
    }

    /** A document the picker offers, holding this text. */
    private Uri document(String name, String text) {
        Uri uri = Uri.parse("content://documents/" + name);
        shadowOf(app.activity.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        return uri;
    }

    @Test
    public void exportedConfigurationLoadsBackTheSameValues() throws Exception {
        beacon().putMemory(109, (byte) 1, (byte) 4); // display language 1, remote-control port 4 (radio)
        connect();
        ByteArrayOutputStream doc = new ByteArrayOutputStream();
        menu("GUARDAR FICHERO");
        // Saving uses ACTION_CREATE_DOCUMENT, and the file holds one key}#{value line per control,
        // such as cmbComPuertoTelemando}#{4.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, answerPicker(newDocument("export.msm", doc)).getAction());
        assertEquals(L("Fichero almacenado corréctamente"), message());
        String saved = doc.toString("UTF-8");
        assertTrue(saved, saved.contains("cmbComPuertoTelemando}#{4\n"));
        assertTrue(saved, saved.contains("txtInfoNombre}#{SC360-01"));

        // Both combos are set to 0 and written to the beacon, so the 4 and 1 seen after loading
        // can only come from the file.
        pick(page._cmbcompuertotelemando, 0);
        pick(page._cmbcomdisplayidioma, 0);
        menu("ESCRIBIR BALIZA"); // a write after an export parses the hibernation dates
        AppRun.idle(1000);
        assertEquals(L("Dispositivo programado corréctamente"), message());
        // Memory 109 now holds 0, from the language combo picked above.
        assertEquals(0, beacon.memory[109]);
        menu("CARGAR FICHERO");
        answerPicker(document("export.msm", saved));
        assertEquals(L("Fichero cargado"), ShadowToast.getTextOfLatestToast());
        assertEquals(4, page._cmbcompuertotelemando._cmbbox.getSelectedIndex());
        assertEquals(1, page._cmbcomdisplayidioma._cmbbox.getSelectedIndex());

        menu("GUARDAR FICHERO");
        // Cancelling the picker gives the save error message.
        answerPicker(null);
        assertEquals(L("Error al guardar el fichero"), message());
    }

    @Test
    public void loadedFileFillsTheControlsAndAnEmptyFileIsReported() throws Exception {
        beacon();
        connect();
        menu("CARGAR FICHERO");
        // The file mixes good lines with one that lacks the }#{ separator, and the other lines
        // still load. Loading uses ACTION_GET_CONTENT wrapped in a chooser, so that intent is read
        // from EXTRA_INTENT.
        Intent chooser = answerPicker(document("config.msm", "txtInfoNombre}#{FARO NORTE\nnudFotoUmbralNoche}#{40\n"
                + "nudFotoUmbralDia}#{60\nuna linea sin separador\nchkGpsActivarMonitoreo}#{True\n"));
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("FARO NORTE", page._txtinfonombre.getText());
        assertEquals("40", page._nudfotoumbralnoche.getText());
        assertEquals("60", page._nudfotoumbraldia.getText());
        assertTrue(page._chkgpsactivarmonitoreo.getChecked());
        // GPS monitoring checked from the file also enables the auto-position button.
        assertTrue(page._btnteleautoposicion2.getEnabled());

        menu("CARGAR FICHERO");
        answerPicker(document("empty.msm", ""));
        // An empty document gives its own message.
        assertEquals(L("El fichero no contiene información"), message());
    }

    @Test
    public void forceOffForceOnAndPhotocellModeReachTheBeaconAndShowInTheStatus() throws Exception {
        beacon();
        connect();
        menu("TEST");
        tap("APAGAR");
        assertEquals(L("Telemando procesado con éxito."), message());
        assertEquals(L("FORZADA DÍA (TEL)"), page._txtmainmodofotocelula.getText());
        tap("ENCENDER");
        assertEquals(L("FORZADA NOCHE (TEL)"), page._txtmainmodofotocelula.getText());
        tap("FOTOCÉLULA");
        assertEquals(L("DÍA"), page._txtmainmodofotocelula.getText());
        // The beacon received commands 4, 3 and 5, in the order of the off, on and photocell taps.
        assertEquals(Arrays.asList(4, 3, 5), beacon.remoteCommands());

        // A silent beacon makes the next command fail after the 5 s wait, with the not-processed
        // message.
        beacon.silent = true;
        tap("APAGAR");
        AppRun.idle(5000);
        assertEquals(L("El telemando no se ha procesado correctamente."), message());
    }

    @Test
    public void lightTestEmergencyAndAlarmLegend() throws Exception {
        beacon().putMemory(81, (byte) 1); // photocell mode 1: the emergency buttons work
        connect();
        menu("TEST");
        tap("TEST LUMINOSO");
        assertEquals(Arrays.asList(8), beacon.remoteCommands());
        // The light test sends command 8 with the one data byte 100; the caption then changes to
        // OFF, and a second tap changes it back to ON.
        assertArrayEquals(new byte[]{100}, lastCommandData());
        assertEquals(L("TEST LUMINOSO") + " OFF", page._btntestluminoso.getText());
        tap(L("TEST LUMINOSO") + " OFF");
        assertEquals(L("TEST LUMINOSO") + " ON", page._btntestluminoso.getText());

        tap("EMERGENCIA ON");
        // Emergency on and off each send command 6, with data 1 and then 0.
        assertArrayEquals(new byte[]{1}, lastCommandData());
        assertEquals("ON", page._lblemergencia.getText());
        tap("EMERGENCIA OFF");
        assertArrayEquals(new byte[]{0}, lastCommandData());
        assertEquals("OFF", page._lblemergencia.getText());
        assertEquals(Arrays.asList(8, 8, 6, 6), beacon.remoteCommands());
        // Picking photocell mode 0 disables the emergency button, whereas memory 81 set to 1
        // before connecting had enabled it.
        pick(page._cmbfotomodofuncionamiento, 0);
        assertFalse(page._btntelemandoactivaremergencia.getEnabled());

        tap("ALARMAS");
        assertEquals(L("Información"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Each alarm name must appear as its own "- name" line in the legend.
        for (String alarm : new String[]{"Batería", "Rotura cadena", "Leds apagados", "Sobreconsumo", "Temperatura",
                "Fotocélula", "Regulador leds", "Driver foto.", "GPS", "Panel solar"})
            assertTrue(alarm, message().contains("- " + L(alarm) + "\n"));
    }

    @Test
    public void autoPositionIsSentOnceThenTheNewPositionShows() throws Exception {
        beacon().putMemory(152, (byte) 1); // GPS monitoring on: the auto-position button works
        connect();
        menu("TEST");
        tap("AUTO POSICIÓN");
        // The first tap sends command 7 once; the second tap reports that the beacon already has
        // its new position and shows the new latitude minutes, 21.5120.
        assertEquals(Arrays.asList(7), beacon.remoteCommands());
        assertEquals(L("Telemando procesado con éxito."), message());
        tap("AUTO POSICIÓN");
        assertTrue(app.texts().contains(L("La baliza ya tiene nueva posición.")));
        assertEquals("21.5120", page._mskgpslatteoricaminutos.getText());
        app.click("OK");

        beacon.memory[160] = 91; // the beacon is waiting for its position
        tap("AUTO POSICIÓN");
        assertTrue(app.texts().contains(L("La baliza ya está en modo AUTO POSICIÓN.")));
        // While the beacon waits, no second command 7 is sent.
        assertEquals(Arrays.asList(7), beacon.remoteCommands());
        app.click("OK");
        // Unchecking GPS monitoring disables the button again.
        page._chkgpsactivarmonitoreo.setChecked(false);
        assertFalse(page._btnteleautoposicion2.getEnabled());
    }

    @Test
    public void resetAsksFirstThenResetsAndCloses() throws Exception {
        // With memory 160 at 91, reset first warns about auto-position mode; after 160 is set to
        // 43, it asks the plain loss-of-link question.
        beacon().memory[160] = 91;
        connect();
        menu("TEST");
        tap("RESET");
        assertTrue(app.texts().contains(L("La baliza está en modo AUTO POSICIÓN. ¿Desea realizar la operación?")));
        app.click("No");
        beacon.memory[160] = 43;
        tap("RESET");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(L("Realizar un reset implica la pérdida de conexión ¿Desea realizar la operación?"), message());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle(3000);
        // Declining sends nothing.
        assertTrue(beacon.remoteCommands().isEmpty());

        tap("RESET");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(3000);
        // Confirming sends command 1, and the lost link returns the app to the connection page.
        assertEquals(Arrays.asList(1), beacon.remoteCommands());
        assertEquals("idp_conexionbt", AppRun.topPage());
    }

    @Test
    public void tenthTitleTapAsksForTheProCodeAndAWrongCodeIsRefused() throws Exception {
        beacon();
        connect();
        View title = (View) page._lblbar_auxtitulo.getObject();
        // Nine taps show no prompt, and the tenth opens the "Pass (0-9999)" input.
        for (int i = 0; i < 9; i++)
            title.performClick();
        AppRun.idle(500);
        assertFalse(app.texts().contains(L("Pass") + " (0-9999)"));
        title.performClick();
        AppRun.idle(500);
        assertTrue(app.texts().contains(L("Pass") + " (0-9999)"));
        ((TextView) page._input._textfield1.getObject()).setText("0");
        // Code 0 is refused: PRO mode stays off and CONFIG PRO stays hidden.
        app.click("OK");
        assertFalse(main._mvarmodopromsm);
        assertFalse(page._lblconfigpro.getVisible());
    }

    @Test
    public void nextTitleTapLeavesProModeAndTheLogoLongPressTogglesConfigPro() throws Exception {
        beacon();
        connect();
        // behind the god-mode code: what the code's case sets
        main._mvarmodopromsm = true;
        main._mvarmododios = true;
        page._lblconfigpro.setVisible(true);
        page._txtritmosversiontabla.setVisible(true);
        page._contentradaenmodopro = 16;

        ((View) page._lblbar_auxtitulo.getObject()).performClick();
        AppRun.idle(500);
        assertFalse(main._mvarmodopromsm || main._mvarmododios);
        assertFalse(page._lblconfigpro.getVisible() || page._txtritmosversiontabla.getVisible());

        app.click("≡");
        AppRun.idle(3000);
        View logo = ((android.view.ViewGroup) page._drawer._getleftpanel().getObject()).getChildAt(0); // pnlLogoSmartcom
        // Each long press on the drawer's first child toggles the CONFIG PRO entry.
        logo.performLongClick();
        assertTrue(app.texts().contains(L("CONFIG PRO")));
        logo.performLongClick();
        assertFalse(app.texts().contains(L("CONFIG PRO")));
    }

    /** Behind the PRO code: the state its case sets, then CONFIG PRO and the next page, the debug log. */
    private void openDebugPage(boolean god) throws Exception {
        main._mvarmodopromsm = true;
        main._mvarmododios = god;
        page._lblconfigpro.setVisible(true);
        page._txtritmosversiontabla.setVisible(true);
        page._contentradaenmodopro = 16;
        // CONFIG PRO can be reached because of the flags and labels set above, and ">" moves on to
        // the debug page.
        menu("CONFIG PRO");
        app.click(">");
    }

    private String debugLog() throws Exception {
        StringBuilder s = new StringBuilder();
        // Joins the text of the first view of every debug row, in list order.
        for (int i = 0; i < page._cvlistdebug._getsize(); i++)
            s.append(page._cvlistdebug._getpanel(i).GetView(0).getText());
        return s.toString();
    }

    @Test
    public void debugLogPausesExportsAndClears() throws Exception {
        beacon();
        connect();
        openDebugPage(true);
        String logged = debugLog();
        assertTrue(logged, logged.contains("BT RX =>: "));
        int before = page._cvlistdebug._getsize();
        app.click("\uf04c"); // pause
        // The pause button's glyph changes once the log is paused.
        assertEquals("\uf04b", page._btndebugpausa.getText());
        tap("MODO DEBUG");
        // While paused, rows are still added, but the earlier text stays a prefix and no new "BT
        // RX =>: " lines appear.
        assertTrue(page._cvlistdebug._getsize() > before);
        assertEquals(logged, debugLog().substring(0, logged.length()));
        assertFalse(debugLog().substring(logged.length()).contains("BT RX =>: "));

        ByteArrayOutputStream doc = new ByteArrayOutputStream();
        app.click(L("EXPORTAR"));
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, answerPicker(newDocument("debug.txt", doc)).getAction());
        assertEquals(L("Fichero almacenado corréctamente"), message());
        // The exported file equals the joined log text.
        assertEquals(debugLog(), doc.toString("UTF-8"));
        menu("ESCRIBIR BALIZA"); // a write after an export parses the hibernation dates
        AppRun.idle(1000);
        assertEquals(L("Dispositivo programado corréctamente"), message());
        app.click(L("LIMPIAR"));
        // LIMPIAR empties the list.
        assertEquals(0, page._cvlistdebug._getsize());
    }

    @Test
    public void beaconDebugModeForSomeHours() throws Exception {
        beacon();
        connect();
        openDebugPage(false);
        // Tapping the hours label, which shows 0, opens the input. Five hours then sends command
        // 19 with data {2, 5}, and zero hours sends {0, 0}.
        app.click("0");
        ((TextView) page._input._textfield1.getObject()).setText("5");
        app.click("OK");
        tap("MODO DEBUG");
        assertEquals(Arrays.asList(19), beacon.remoteCommands());
        assertArrayEquals(new byte[]{2, 5}, lastCommandData());
        app.click("5");
        ((TextView) page._input._textfield1.getObject()).setText("0");
        app.click("OK");
        tap("MODO DEBUG");
        assertArrayEquals(new byte[]{0, 0}, lastCommandData());
    }
}
