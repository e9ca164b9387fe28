/*
 * Drives the MF20 information page end to end under Robolectric. Each test prepares a
 * StandInBeacon (memory bytes, values, firmware, silence) and starts a fresh AppRun. It connects
 * through open, moves around with drawer and menu, and presses page buttons through tap, which
 * then idles the looper for a fixed time so the beacon's replies arrive. Assertions read the
 * frames the beacon received (remoteCommands, commandData), the page's fields, and the latest
 * dialog or toast. PRO and god mode are set directly in main's static flags, so leaveProMode
 * clears them after every test; file tests answer the app's document pickers through pick and
 * capture what is written through document.
 */
package com.dordaren.Smartcom360;

import static com.dordaren.Smartcom360.AppRun.L;
import static com.dordaren.Smartcom360.AppRun.f32;
import static com.dordaren.Smartcom360.AppRun.message;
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

import anywheresoftware.b4a.objects.B4XViewWrapper;
import beacon.StandInBeacon;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The MF20 page's files, remote commands, information boxes, PRO/god mode and debug log, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class InfoMF20CommandTest {
    /** PRO and god mode live in main's process globals, which outlast a test here (not a process). */
    @After
    public void leaveProMode() {
        // JUnit runs this after each test, failed ones included, so the next test never starts
        // with either flag left set.
        main._mvarmodopromsm = false;
        main._mvarmododios = false;
    }

    /** The launcher's MF20 beacon (PIN 2020), changed by the test before the app connects. */
    private static StandInBeacon beacon() {
        // setUpDefaults comes before the lookup every time, including the second call after
        // app.close in some tests, which then change only the bytes they need for the second run.
        StandInBeacon.setUpDefaults();
        return StandInBeacon.find("C8:FD:19:20:00:05");
    }

    /** Connects to the MF20 beacon and lets the page read it. */
    private static b4xinfopage_mf20 open(AppRun app) throws Exception {
        // The 15 s idle gives the connection and the full configuration read time to finish; the
        // assertion below fails at once if the page never marked its configuration as read, so
        // later taps never act on an unread page.
        app.connect("MF20-05", "2020");
        AppRun.idle(15000);
        b4xinfopage_mf20 p = AppRun.page("IDP_Info_MF20");
        assertTrue(p._mvarconfiguracionleida);
        return p;
    }

    /** Opens the side menu; opening it re-reads the beacon's test values, so it waits for that. */
    private static void drawer(AppRun app) {
        app.click("≡");
        AppRun.idle(6000);
    }

    private static void menu(AppRun app, String entry) throws Exception {
        drawer(app);
        // The entry text goes through L before it is matched; the 1 s idle lets the page switch
        // panels before the caller looks at them.
        app.click(L(entry));
        AppRun.idle(1000);
    }

    /** Taps a button of the page as the operator does: only when it shows and is enabled. */
    private static void tap(anywheresoftware.b4a.AbsObjectWrapper<?> button, long ms) {
        View v = (View) button.getObject();
        // performClick alone would fire a listener on a hidden or disabled view, so this check
        // makes the test fail wherever the operator could not have tapped.
        assertTrue(v.isShown() && v.isEnabled());
        v.performClick();
        // ms is the time the app gets to finish its work: 8000 for beacon commands, 500 or 1000
        // for local dialogs, 0 when waitForTimeout does the waiting.
        AppRun.idle(ms);
    }

    /** Lets the app's reply timeout (main._max_retardo_comunicaciones, wall-clock time) pass. */
    private static void waitForTimeout() throws InterruptedException {
        // The timeout runs on wall-clock time, so idling the looper alone cannot make it expire;
        // the loop idles and sleeps until the timeout plus a 500 ms margin has really passed.
        long end = System.currentTimeMillis() + main._max_retardo_comunicaciones + 500;
        while (System.currentTimeMillis() < end) {
            AppRun.idle(200);
            Thread.sleep(50);
        }
        // One more idle pass lets the work posted by the expired timeout show its message.
        AppRun.idle(500);
    }

    /** The data bytes of the remote-command frames of this subcommand the beacon received. */
    private static List<String> commandData(StandInBeacon b, int sub) {
        // A frame counts when it has at least 13 bytes, starts with '@', has 2 at byte 5 and the
        // wanted subcommand at byte 6. Its data is byte 11 up to, but not including, the last two
        // bytes, printed with Arrays.toString, so a one-byte payload of 100 reads "[100]".
        java.util.ArrayList<String> r = new java.util.ArrayList<>();
        for (byte[] f : b.received)
            if (f.length >= 13 && f[0] == '@' && f[5] == 2 && f[6] == sub)
                r.add(Arrays.toString(Arrays.copyOfRange(f, 11, f.length - 2)));
        return r;
    }

    @Test
    public void remoteCommandsReachTheBeaconAndTheirOutcomeIsShown() throws Exception {
        StandInBeacon b = beacon();
        AppRun app = new AppRun();
        b4xinfopage_mf20 p = open(app);
        menu(app, "TEST");
        // _btntestluminoso is listed twice; each tap sends its own subcommand 8, both with data
        // [100], and the button text flips between " OFF" and " ON".
        B4XViewWrapper[] buttons = {p._btnforzarapagado, p._btnforzarencendido, p._btnfotocelula, p._btntestluminoso,
                p._btntestluminoso};
        for (B4XViewWrapper button : buttons) {
            tap(button, 8000);
            assertEquals(L("Telemando procesado con éxito."), message());
        }
        for (String button : new String[]{"EMERGENCIA ON", "EMERGENCIA OFF"}) {
            app.click(L(button));
            AppRun.idle(8000);
            assertEquals(L("Telemando procesado con éxito."), message());
        }
        // The order follows the taps: _btnforzarapagado 4, _btnforzarencendido 3, _btnfotocelula
        // 5, _btntestluminoso 8 twice, then EMERGENCIA ON and OFF as 6, with data 1 and 0.
        assertEquals(Arrays.asList(4, 3, 5, 8, 8, 6, 6), b.remoteCommands());
        assertEquals(Arrays.asList("[100]", "[100]"), commandData(b, 8));
        assertEquals(Arrays.asList("[1]", "[0]"), commandData(b, 6));
        assertTrue(p._btntestluminoso.getText().endsWith(" ON")); // " OFF" after the first tap, " ON" after the second
        // emergency back at 0 shows the OFF command was applied after the ON one.
        assertEquals(0, b.emergency);

        // With the beacon silent no reply comes, so the tap waits 0 ms and waitForTimeout lets the
        // app's reply timeout expire; the failure message is shown and the button is still enabled
        // for another try.
        b.silent = true;
        tap(p._btnforzarapagado, 0);
        waitForTimeout();
        assertEquals(L("El telemando no se ha procesado correctamente."), message());
        assertTrue(((View) p._btnforzarapagado.getObject()).isEnabled());
    }

    @Test
    public void autoPositionIsAskedOnceThenTheNewPositionIsShown() throws Exception {
        StandInBeacon b = beacon();
        AppRun app = new AppRun();
        b4xinfopage_mf20 p = open(app);
        menu(app, "TEST");
        tap(p._btnteleautoposicion2, 8000);
        assertEquals(Arrays.asList(7), b.remoteCommands());
        assertEquals(L("Telemando procesado con éxito."), message());

        // The second tap sends nothing: remoteCommands still holds only the single 7, and the page
        // reports the new position instead.
        tap(p._btnteleautoposicion2, 4000);
        assertTrue(app.texts().contains(L("La baliza ya tiene nueva posición.")));
        assertEquals(Arrays.asList(7), b.remoteCommands());
        // _mskgpslatteoricagrados must hold "43" once the position command has been processed.
        assertEquals("43", p._mskgpslatteoricagrados.getText());
    }

    @Test
    public void aBeaconInAutoPositionIsNotAskedAgainAndItsResetIsConfirmedTwice() throws Exception {
        StandInBeacon b = beacon();
        b.putMemory(160, (byte) 0x5B); // auto-position running
        AppRun app = new AppRun();
        b4xinfopage_mf20 p = open(app);
        menu(app, "TEST");
        // The page refuses auto-position a second time without sending anything; OK closes the
        // notice before the reset tap.
        tap(p._btnteleautoposicion2, 4000);
        assertTrue(app.texts().contains(L("La baliza ya está en modo AUTO POSICIÓN.")));
        app.click("OK");

        tap(p._btntelereset, 4000);
        assertTrue(app.texts().contains(L("La baliza está en modo AUTO POSICIÓN. ¿Desea realizar la operación?")));
        app.click("No");
        // An empty list here also proves that the auto-position tap above sent nothing.
        assertTrue(b.remoteCommands().isEmpty());

        tap(p._btntelereset, 4000);
        // Yes leads to a second question about losing the connection, answered here through that
        // dialog's positive button.
        app.click("Yes");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(L("Realizar un reset implica la pérdida de conexión ¿Desea realizar la operación?"), message());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(8000);
        assertEquals(Arrays.asList(1), b.remoteCommands());
        // After command 1 the app leaves the page and returns to idp_conexionbt.
        assertEquals("idp_conexionbt", AppRun.topPage());
    }

    @Test
    public void phoneTimeGoesToABeaconWithoutTheGpsOptionOnly() throws Exception {
        StandInBeacon b = beacon();
        AppRun app = new AppRun();
        b4xinfopage_mf20 p = open(app);
        // With the default beacon the date button stays disabled, so the phone time is never
        // offered.
        assertFalse(((View) p._btnteleactualizarfecha.getObject()).isEnabled()); // PRO "GPS" option on
        app.close();

        b = beacon();
        b.putMemory(33, (byte) 0); // PRO "GPS" option off
        app = new AppRun();
        p = open(app);
        menu(app, "TEST");
        tap(p._btnteleactualizarfecha, 8000);
        assertEquals(Arrays.asList(18), b.remoteCommands());
        // The last frame received carries the time in bytes 11 to 16: day, month, two-digit year,
        // hour, minute, second.
        byte[] d = b.received.get(b.received.size() - 1);
        Calendar sent = Calendar.getInstance();
        sent.clear();
        // d[13] is added to 2000 and the month is lowered by one because Calendar months start at
        // 0, so d[12]=5 becomes Calendar month 4.
        sent.set(2000 + d[13], d[12] - 1, d[11], d[14], d[15], d[16]);
        // The 60 s tolerance covers the seconds between sending and checking.
        assertTrue(Math.abs(sent.getTimeInMillis() - System.currentTimeMillis()) < 60000);
        assertEquals(L("Telemando procesado con éxito."), message());
    }

    @Test
    public void solarInfoAndMf20AlarmLegendAreShown() throws Exception {
        StandInBeacon b = beacon();
        b.putMemory(21031, (byte) 1); // solar calculation on: solar power, Vmpp, Ah, battery V (floats)
        b.putMemory(21032, f32(20f));
        b.putMemory(21036, f32(17.5f));
        b.putMemory(21040, f32(24f));
        b.putMemory(21044, f32(12f));
        AppRun app = new AppRun();
        b4xinfopage_mf20 p = open(app);
        menu(app, "RITMOS");
        tap(p._btninfosolar, 500);
        String info = message();
        // The floats appear without trailing zeros (20, 17.5, 24), each value on its own line
        // after its label.
        assertTrue(info, info.startsWith(L("Cálculo solar:") + " " + L("SI")));
        assertTrue(info, info.contains(L("Potencia solar") + ": 20\n"));
        assertTrue(info, info.contains(L("Vmpp (V)") + ": 17.5\n"));
        assertTrue(info, info.contains(L("Batería (Ah)") + ": 24\n"));
        // The text ends with the Fpwm line, which must copy the page's _nudconfprofpwm field.
        assertTrue(info, info.endsWith(L("Fpwm") + ": " + p._nudconfprofpwm.getText()));

        menu(app, "TEST");
        app.click(L("ALARMAS MF20"));
        String legend = message();
        // Each alarm must appear on its own line prefixed by "- " in the legend opened by the
        // ALARMAS MF20 button.
        for (String alarm : new String[]{"Batería", "Rotura cadena", "Leds apagados", "Sobreconsumo", "Fotocélula",
                "GPS", "Bluetooth", "RTC", "Vigilante", "Ritmo no encontrado"})
            assertTrue(alarm, legend.contains("- " + L(alarm) + "\n"));
        app.close();

        b = beacon();
        // Firmware 3.02 is below 3.03, so even with byte 21031 set the information reports NO and
        // adds the firmware note.
        b.firmware = "3.02"; // before the solar calculation
        b.putMemory(21031, (byte) 1);
        app = new AppRun();
        p = open(app);
        menu(app, "RITMOS");
        tap(p._btninfosolar, 500);
        assertTrue(message().startsWith(L("Cálculo solar:") + " " + L("NO") + " (Fw<3.03)"));
    }

    /** Answers the picker the app started (save-as or content chooser) as Android does: a document's URI, or a cancel. */
    private static void pick(AppRun app, Uri document) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                shadowOf(app.activity).getNextStartedActivityForResult();
        // A null document stands for the operator cancelling, so the result is RESULT_CANCELED
        // with no data; otherwise it is RESULT_OK with the URI as the Intent's data.
        shadowOf(app.activity).receiveResult(started.intent, document == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                document == null ? null : new Intent().setData(document));
        AppRun.idle(1000);
    }

    /** A document of the phone's storage provider that the app may write. */
    private static java.io.ByteArrayOutputStream document(AppRun app, Uri uri) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Whatever the app writes to uri lands in out, so the caller can read the saved text
        // afterwards.
        shadowOf(app.activity.getContentResolver()).registerOutputStream(uri, out);
        return out;
    }

    @Test
    public void anExportedConfigurationLoadsBackTheSame() throws Exception {
        StandInBeacon b = beacon();
        b.putMemory(99, (byte) 0, (byte) 100); // day threshold 19 lx, above the night one's 10 + 5: the write takes it
        AppRun app = new AppRun();
        b4xinfopage_mf20 p = open(app);
        Uri first = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Afirst.mf20");
        Uri second = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Asecond.mf20");
        java.io.ByteArrayOutputStream firstFile = document(app, first), secondFile = document(app, second);
        drawer(app);
        // The export goes through the save-as picker, answered with first; the text starts with
        // the firmware line and holds name}#{value lines such as txtInfoNombre.
        tap(p._btnescribirfichero, 1000);
        pick(app, first);
        assertEquals(L("Fichero almacenado corréctamente"), message());
        String exported = firstFile.toString("UTF-8");
        assertTrue(exported, exported.startsWith("FIRMWARE_EXPORT}#{8.11") && exported.contains("\ntxtInfoNombre}#{MF20-05"));

        // The renaming and the Modbus changes make the page differ from the export, so reloading
        // the export later is observable.
        tap(p._txtinfonombre, 500); // the operator renames the beacon
        ((android.widget.EditText) p._input._textfield1.getObject()).setText("OTRA");
        app.click("OK");
        assertEquals("OTRA", p._txtinfonombre.getText());
        AppRun.pick(p._cmbcommodbus_baud, 6); // and the Modbus line settings
        AppRun.pick(p._cmbcommodbus_parity, 2);
        AppRun.pick(p._cmbcommodbus_stopbits, 1);
        drawer(app); // a write after an export parses the hibernation dates
        tap(p._btnescribirbaliza, 10000);
        assertEquals(L("Dispositivo programado corréctamente"), message());
        // The written name lands in beacon memory as four bytes from address 230.
        assertEquals("OTRA", new String(b.memory, 230, 4));
        // The exported bytes are served back as the file to read.
        shadowOf(app.activity.getContentResolver()).registerInputStream(first,
                new java.io.ByteArrayInputStream(firstFile.toByteArray()));
        drawer(app);
        tap(p._btnleerfichero, 1000);
        pick(app, first);
        assertEquals(L("Fichero cargado"), ShadowToast.getTextOfLatestToast());
        // The name returns to MF20-05 from the file.
        assertEquals("MF20-05", p._txtinfonombre.getText().trim());
        drawer(app);
        tap(p._btnescribirfichero, 1000);
        pick(app, second);
        // Exporting again to second and comparing whole texts checks that the load restored every
        // exported field, the Modbus settings included.
        assertEquals(exported, secondFile.toString("UTF-8"));

        drawer(app);
        tap(p._btnescribirfichero, 1000);
        pick(app, null); // the operator backs out of the save-as picker
        // Cancelling the save-as picker is reported as a save error.
        assertEquals(L("Error al guardar el fichero"), message());

        Uri blank = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Ablank.mf20");
        // A file of only blank lines is refused as empty.
        shadowOf(app.activity.getContentResolver()).registerInputStream(blank,
                new java.io.ByteArrayInputStream("\n\n".getBytes()));
        drawer(app);
        tap(p._btnleerfichero, 1000);
        pick(app, blank);
        assertEquals(L("El fichero no contiene información"), message());
    }

    /**
     * Taps the title bar label as the operator does; the tenth tap asks for the PRO code.
     */
    private static void tapTitle(b4xinfopage_mf20 p) {
        ((View) p._lblbar_auxtitulo.getObject()).performClick();
        AppRun.idle(500);
    }

    @Test
    public void aWrongProCodeIsRefusedAndTheNextTapLeavesPro() throws Exception {
        beacon();
        AppRun app = new AppRun();
        b4xinfopage_mf20 p = open(app);
        for (int i = 0; i < 9; i++)
            tapTitle(p);
        // After nine taps no code prompt has appeared yet.
        assertFalse(app.texts().contains(L("Pass") + " (0-9999)"));
        tapTitle(p); // the 10th tap asks for the code
        assertTrue(app.texts().contains(L("Pass") + " (0-9999)"));
        ((android.widget.EditText) p._input._textfield1.getObject()).setText("1");
        app.click("OK");
        // The wrong code "1" leaves PRO off and the PRO label hidden.
        assertFalse(main._mvarmodopromsm);
        assertFalse(((View) p._lblconfigpro.getObject()).isShown());

        // PRO mode as a right code leaves the page (the dialog's resume case)
        main._mvarmodopromsm = true;
        p._lblconfigpro.setVisible(true);
        // The flag, the label and this counter are set by hand to the same values godMode uses,
        // instead of typing a code.
        p._contentradaenmodopro = 16;
        menu(app, "CONFIG PRO");
        assertTrue(((View) p._pnlconfigpro.getObject()).isShown());
        tapTitle(p);
        assertFalse(main._mvarmodopromsm);
        assertFalse(((View) p._lblconfigpro.getObject()).isShown());
    }

    /** Sets the state the code dialog sets for the god-mode code (its resume case), without typing it. */
    private static void godMode(b4xinfopage_mf20 p) {
        main._mvarmodopromsm = true;
        main._mvarmododios = true;
        p._lblconfigpro.setVisible(true);
        p._txtritmosversiontabla.setVisible(true);
        // Enables the command buttons, including the ones that USB power or the PRO "GPS" option
        // keeps disabled.
        for (B4XViewWrapper b : new B4XViewWrapper[]{p._btnforzarapagado, p._btnforzarencendido, p._btnfotocelula,
                p._btntestluminoso, p._btnteleautoposicion2, p._btntelereset, p._btnleerestado, p._btnteleactualizarfecha})
            b.setEnabled(true);
        p._contentradaenmodopro = 16;
    }

    @Test
    public void usbPowerLocksTheLightCommandsAndGodModeUnlocksThem() throws Exception {
        StandInBeacon b = beacon();
        b.value(17, 1)[0] = 1; // powered over USB
        AppRun app = new AppRun();
        b4xinfopage_mf20 p = open(app);
        menu(app, "TEST");
        // With USB power the battery field shows USB, and the four light command buttons are
        // disabled.
        assertEquals("USB", p._txtinfobateriaah.getText());
        for (B4XViewWrapper off : new B4XViewWrapper[]{p._btnforzarapagado, p._btnforzarencendido, p._btnfotocelula,
                p._btntestluminoso})
            assertFalse(((View) off.getObject()).isEnabled());
        godMode(p);
        // Once godMode has enabled it, a forced switch-on goes through as command 3.
        tap(p._btnforzarencendido, 8000);
        assertEquals(Arrays.asList(3), b.remoteCommands());
        assertTrue(((View) p._btnteleactualizarfecha.getObject()).isEnabled()); // though the PRO "GPS" option is on
    }

    /**
     * Joins the text of the first view of every panel in the debug list, one line per panel.
     */
    private static String debugLog(b4xinfopage_mf20 p) throws Exception {
        StringBuilder t = new StringBuilder();
        for (int i = 0; i < p._cvlistdebug._getsize(); i++)
            t.append(p._cvlistdebug._getpanel(i).GetView(0).getText()).append('\n');
        return t.toString();
    }

    /**
     * Types the hours into the input dialog, sends them with MODO DEBUG, and waits for the
     * beacon's reply.
     */
    private static void debugHours(AppRun app, b4xinfopage_mf20 p, String hours) throws Exception {
        tap(p._nudprodebug, 500);
        assertTrue(app.texts().contains(L("Duración en horas") + " (0-24)"));
        ((android.widget.EditText) p._input._textfield1.getObject()).setText(hours);
        app.click("OK");
        app.click(L("MODO DEBUG"));
        AppRun.idle(8000);
    }

    @Test
    public void debugLogPausesClearsAndExportsAndTheBeaconTakesDebugHours() throws Exception {
        StandInBeacon b = beacon();
        AppRun app = new AppRun();
        b4xinfopage_mf20 p = open(app);
        godMode(p);
        menu(app, "CONFIG PRO");
        app.click(">"); // the debug page follows CONFIG PRO
        assertTrue(((View) p._pnldebug.getObject()).isShown());
        tap(p._nudprodebug, 500);
        ((android.widget.EditText) p._input._textfield1.getObject()).setText("25");
        assertFalse(p._dialog._getbutton(-1).isEnabled()); // more than 24 hours is refused
        app.click("CANCEL");
        // Cancel keeps the previous value of 0.
        assertEquals("0", p._nudprodebug.getText());
        debugHours(app, p, "3");
        // Subcommand 19 carries two bytes: 3 hours gives [2, 3], and 0 hours further down gives
        // [0, 0].
        assertEquals(Arrays.asList("[2, 3]"), commandData(b, 19));
        // In god mode the log also holds the raw replies prefixed "BT RX =>: ".
        assertTrue(debugLog(p).contains("BT RX =>: ")); // god mode logs the raw replies too

        tap(p._btndebugpausa, 500);
        assertEquals("\uf04b", p._btndebugpausa.getText()); // play: capture paused
        app.click(L("LIMPIAR"));
        // LIMPIAR empties the list.
        assertEquals(0, p._cvlistdebug._getsize());
        debugHours(app, p, "0");
        assertEquals(Arrays.asList("[2, 3]", "[0, 0]"), commandData(b, 19));
        String log = debugLog(p);
        // After pausing and clearing, the next debug exchange adds lines again, but none of the
        // raw BT RX ones.
        assertTrue(log, !log.isEmpty() && !log.contains("BT RX =>: "));

        Uri file = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Adebug.txt");
        java.io.ByteArrayOutputStream saved = document(app, file);
        app.click(L("EXPORTAR"));
        pick(app, file);
        assertEquals(L("Fichero almacenado corréctamente"), message());
        // The saved file holds the log lines run together, so the newlines added by debugLog are
        // removed before comparing.
        assertEquals(log.replace("\n", ""), saved.toString("UTF-8"));
        drawer(app); // a write after an export parses the hibernation dates
        tap(p._btnescribirbaliza, 10000);
        assertEquals(L("Dispositivo programado corréctamente"), message());
    }
}
