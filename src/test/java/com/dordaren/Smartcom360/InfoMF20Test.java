package com.dordaren.Smartcom360;

import static com.dordaren.Smartcom360.AppRun.L;
import static com.dordaren.Smartcom360.AppRun.f32;
import static com.dordaren.Smartcom360.AppRun.message;
import static com.dordaren.Smartcom360.AppRun.messages;
import static com.dordaren.Smartcom360.AppRun.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import beacon.StandInBeacon;

/** The MF20 page's jobs, from the program's start, against the stand-in MF20-05 (PIN 2020). */
@RunWith(RobolectricTestRunner.class)
public class InfoMF20Test {
    /**
     * Set by open(), or by a test that connects on its own; every helper reads it, so one of those
     * must run first.
     */
    private AppRun app;
    private b4xinfopage_mf20 p;

    /** The launcher's beacons; the MF20 one for the test to set up before it connects. */
    private static StandInBeacon beacon() {
        StandInBeacon.setUpDefaults();
        return StandInBeacon.find("C8:FD:19:20:00:05");
    }

    /** Starts the app, connects to MF20-05 with its PIN and lets the automatic read end. */
    private void open() throws Exception {
        app = new AppRun();
        app.connect("MF20-05", "2020");
        p = AppRun.page("IDP_Info_MF20");
        // Polls up to 120 times every 500 ms, at most 60 s, for the read to end, instead of one
        // fixed wait. A read that never ends only stops the loop, and the test fails on a later
        // check.
        for (int i = 0; i < 120 && !p._mvarconfiguracionleida; i++)
            AppRun.idle(500);
        waitDone();
    }

    private void waitDone() {
        AppRun.idle(500);
        // The first idle gives the waiting panel time to appear; the loop then waits, at most 60
        // s, until it is hidden.
        for (int i = 0; i < 120 && shown(p._pnlwaiting); i++)
            AppRun.idle(500);
    }

    private static boolean shown(AbsObjectWrapper<?> v) {
        return ((View) v.getObject()).isShown();
    }

    private void menu(String item) throws Exception {
        app.click("≡");
        waitDone(); // opening the menu reloads the test values
        app.click(L(item));
        waitDone();
    }

    private void tap(B4XViewWrapper v) {
        ((View) v.getObject()).performClick();
        AppRun.idle(500);
        waitDone();
    }

    /** Taps a value field, types the text into its dialog and accepts it. */
    private void edit(B4XViewWrapper field, String text) throws Exception {
        ((View) field.getObject()).performClick();
        AppRun.idle(500);
        ((EditText) p._input._textfield1.getObject()).setText(text);
        // OK is clicked by its text without checking whether it is enabled; entry() is the helper
        // that checks the range rule.
        app.click("OK");
    }

    private static Button button(View v, String text) {
        // A depth-first search for the first shown Button whose text matches exactly, so hidden
        // buttons with the same text are skipped.
        if (v instanceof Button && ((TextView) v).getText().toString().equals(text) && v.isShown())
            return (Button) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), text);
                if (b != null)
                    return b;
            }
        // Null when no shown button in this subtree matches.
        return null;
    }

    /**
     * Taps a value field, types a value its dialog refuses (OK stays disabled), then one it takes, and checks
     * what the field shows.
     */
    private void entry(B4XViewWrapper field, String refused, String taken, String shown) throws Exception {
        ((View) field.getObject()).performClick();
        AppRun.idle(500);
        EditText t = (EditText) p._input._textfield1.getObject();
        t.setText(refused);
        // The OK button of the dialog this field's tap opened, found among the window's shown
        // views.
        Button ok = button(app.activity.getWindow().getDecorView(), "OK");
        // The field's tag names it in failure messages.
        assertTrue(field.getTag() + " takes " + refused, !ok.isEnabled());
        t.setText(taken);
        assertTrue(field.getTag() + " refuses " + taken, ok.isEnabled());
        ok.performClick();
        AppRun.idle(500);
        // The shown text can differ from what was typed. A value past the limit becomes the limit,
        // and numbers are formatted, as in 123 shown as 59.9999 or 6 shown as 06 in the calls
        // below.
        assertEquals(String.valueOf(field.getTag()), shown, field.getText());
    }

    @After
    public void answerNoAgain() {
        // Some tests set the answer to Yes; setting it back to No means a later test's questions
        // are declined unless it says otherwise.
        Common.Msgbox2Answer = DialogResponse.NEGATIVE;
    }

    /** Configuration writes (command 1) the beacon received. */
    private static long writes(StandInBeacon b) {
        // Counts frames that start with '@' and carry command 1 in byte 5; any length above 6
        // bytes qualifies.
        return b.received.stream().filter(f -> f.length > 6 && f[0] == '@' && f[5] == 1).count();
    }

    private void write() throws Exception {
        menu("ESCRIBIR BALIZA");
        assertEquals(L("Dispositivo programado corréctamente"), message());
    }

    private static String ascii(StandInBeacon b, int address, int length) {
        // ISO-8859-1 maps each byte to one char, so the string has exactly length chars from the
        // memory.
        return new String(b.memory, address, length, StandardCharsets.ISO_8859_1);
    }

    private static List<Integer> bytes(StandInBeacon b, int address, int length) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < length; i++)
            out.add(b.memory[address + i] & 0xFF);
        return out;
    }

    private static byte[] u32(int v) {
        // Little-endian, so 5000 becomes 0x88, 0x13, 0, 0 in memory.
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array();
    }

    /** The rhythm table's cell of this column and row (the row must be on the shown page). */
    private View cell(String column, long rowId) {
        b4xtable t = p._b4xtritmos;
        for (int c = 0; c < t._columns.getSize(); c++) {
            b4xtable._b4xtablecolumn col = (b4xtable._b4xtablecolumn) t._columns.Get(c);
            if (col.Id.equals(column))
                return (View) col.CellsLayouts.Get(t._visiblerowids.IndexOf(rowId) + 1);
        }
        throw new AssertionError("no column " + column);
    }

    private void longPress(String column, long rowId) {
        cell(column, rowId).performLongClick();
        AppRun.idle(500);
    }

    @Test
    public void menuAndArrowsShowEachSection() throws Exception {
        beacon();
        open();
        assertEquals("idp_info_mf20", AppRun.topPage());
        String[] items = {"FOTOCÉLULA", "COMUNICACIONES", "GPS", "POWER", "RITMOS", "TEST", "INFORMACIÓN"};
        // Titles are matched as prefixes of the bar's text, and some keep the trailing space that
        // text shows.
        String[] titles = {"FOTOCÉLULA ", "COMUNICACIONES", "GPS ", "POWER", "RITMOS", "TEST", "INFORMACIÓN"};
        B4XViewWrapper[] panels = {p._pnlfotocelula, p._pnlcomunicaciones, p._pnlgps, p._pnlpower, p._pnlritmos,
                p._pnltelemandos, p._pnlinfo};
        for (int i = 0; i < items.length; i++) {
            menu(items[i]);
            assertTrue(items[i], shown(panels[i]));
            assertTrue(p._lblbar_auxtitulo.getText().startsWith(L(titles[i])));
        }
        assertTrue(!shown(p._pnltelemandos) && !shown(p._btnprevpage));
        // The next arrow wraps from the last section to the first, and the previous arrow goes
        // back.
        app.click(">");
        assertTrue(shown(p._pnlfotocelula) && !shown(p._pnlinfo));
        app.click("<");
        assertTrue(shown(p._pnlinfo));
    }

    @Test
    public void readingTheBeaconShowsItsParametersAndLanInfo() throws Exception {
        StandInBeacon b = beacon();
        // The name is padded to 15 bytes, and the page shows it trimmed.
        b.putMemory(230, "FARO NORTE", 15);
        b.putMemory(16, f32(11.3f));
        // Byte 110 holds the port and byte 111 the Modbus id, read back as LAN and 42.
        b.putMemory(110, (byte) 7, (byte) 42);
        b.putMemory(76, f32(4.5f)); // nominal power, a pro field
        b.putMemory(9, (byte) 7); // GPS wake-up minutes, a pro field
        // Byte 4 of reply 18 becomes the last part of the IP address, shown as 192.168.1.77.
        b.value(18, 35)[4] = 77;
        open();
        assertEquals(L("Lectura finalizada corréctamente"), ShadowToast.getTextOfLatestToast());
        assertEquals("FARO NORTE", p._txtinfonombre.getText().trim());
        assertEquals("11.3", p._nudproalarmabateriaoff.getText());
        assertEquals("4.5", p._txtpotencianominal.getText());
        assertEquals("7", p._nudprominutoswakeupgps.getText());
        assertEquals("LAN", p._cmbcompuertotelemando._cmbbox.getSelectedItem());
        assertEquals("42", p._nudcomidmodbus.getText());
        for (int i = 0; i < 8 && !shown(p._pnltelemandos); i++)
            tap(p._btnnextpage); // the arrows, since opening the menu reloads the test values over the list
        assertTrue(String.join("|", app.texts()).contains(": 192.168.1.77"));
    }

    @Test
    public void statusTestAndPositionButtonsShowTheBeaconsCurrentValues() throws Exception {
        StandInBeacon b = beacon();
        b.putMemory(39, (byte) 1); // GPS monitoring on: the position button is enabled
        open();
        // Changed only after open(), so only the status, test and position reads below can bring
        // these values to the page.
        System.arraycopy(f32(13.1f), 0, b.values.get(2), 6, 4);
        b.values.get(3)[34] = 77;
        b.values.get(5)[0] = 44;
        menu("TEST");
        app.click(L("LEER ESTADO"));
        waitDone();
        // The float 13.1 at bytes 6–9 of reply 2 is shown with a V unit.
        assertEquals("13.1 V", p._txtmainvbat.getText());
        app.click(L("LEER TEST"));
        waitDone();
        assertEquals("77", p._txtpwmaplicadoleds.getText());
        menu("GPS");
        app.click(L("LEER POSICIÓN"));
        waitDone();
        assertTrue(p._txtgpsinfopos.getText(), p._txtgpsinfopos.getText().contains("44º 21.5120 N"));
    }

    @Test
    public void writingChecksTheDataThenSendsTheEditedConfiguration() throws Exception {
        StandInBeacon b = beacon();
        b.putMemory(86, (byte) 3, (byte) 1, (byte) 3, (byte) 1); // hibernation from 1 March to 1 March
        b.putMemory(99, (byte) 0, (byte) 80);
        open(); // thresholds read as night 10 lx, day 14 lx
        menu("ESCRIBIR BALIZA");
        // The write first refuses a night threshold that is not at least 5 lx under the day
        // threshold.
        assertEquals(L("Umbral noche no puede ser mayor que umbral día (con un margen de 5 lx.). Revise los datos"), message());
        menu("FOTOCÉLULA");
        // 30 lx clears the threshold check; the hibernation box is then ticked with equal dates to
        // reach the next check.
        edit(p._nudfotoumbraldia, "30");
        tap(p._chkfotohibernacion);
        menu("ESCRIBIR BALIZA");
        assertEquals(L("Las fechas de hibernación no pueden ser iguales. (Fotocélula)"), message());
        tap(p._chkfotohibernacion);
        menu("GPS");
        tap(p._chkgpsconzonaverano);
        menu("ESCRIBIR BALIZA");
        assertEquals(L("La zona está activada como zona con verano. Indique los meses de inicio y fin. (GPS)"), message());
        pick(p._cmbgpshorarioveranomesini, 3);
        pick(p._cmbgpshorarioveranomesfin, 3);
        menu("ESCRIBIR BALIZA");
        assertEquals(L("El mes de inicio de verano debe ser distinto que el mes de final de verano. (GPS)"), message());
        // None of the checks so far has let a configuration frame through.
        assertEquals(0, writes(b));

        pick(p._cmbgpshorarioveranomesfin, 10);
        pick(p._cmbcompuertotelemando, 2);
        menu("ESCRIBIR BALIZA");
        // A changed port needs confirmation; the answer is not Yes here, so nothing is written.
        assertEquals(L("El valor actual de 'Módulos telemando' no coincide con la lectura de la baliza. Al grabar será modificado. ¿Continuar?"), message());
        assertEquals(0, writes(b));

        menu("INFORMACIÓN");
        edit(p._txtinfonombre, "FARO SUR");
        Common.Msgbox2Answer = DialogResponse.POSITIVE; // the port question answered Yes
        menu("ESCRIBIR BALIZA");
        assertEquals(L("Dispositivo programado corréctamente"), message());
        assertEquals(2, b.memory[110]);
        assertEquals("FARO SUR       ", ascii(b, 230, 15));
        // The day threshold typed as 30 lx is stored as 161.
        assertEquals(161, b.memory[100] & 0xFF); // 30 lx
        assertEquals(3, b.memory[156]);
        // Port 2, the name padded with spaces to 15 bytes, the threshold and summer months 3 and
        // 10 all reach memory.
        assertEquals(10, b.memory[157]);
    }

    @Test
    public void aBeaconNeverConfiguredCannotBeWritten() throws Exception {
        StandInBeacon b = beacon();
        // Bytes 0–80 set to 0xFF make the beacon read as never written. open() isn't used, since
        // it would poll a full minute for a read that never ends.
        Arrays.fill(b.memory, 0, 81, (byte) 0xFF);
        app = new AppRun();
        app.connect("MF20-05", "2020");
        p = AppRun.page("IDP_Info_MF20");
        waitDone();
        assertTrue(messages().contains(L("No es posible leer la configuración de la baliza ya que no ha sido grabada.")));
        menu("ESCRIBIR BALIZA");
        assertEquals(L("No se puede escribir un dispositivo sin haber cargado previamente su configuración"), message());
        assertEquals(0, writes(b));
    }

    @Test
    public void closingTheConnectionGoesBackToTheBeaconList() throws Exception {
        beacon();
        open();
        menu("CERRAR CONEXIÓN");
        assertEquals("idp_conexionbt", AppRun.topPage());
        b4xconexionbtpage cp = AppRun.page("IDP_ConexionBT");
        // Closing drops the Bluetooth link as well as changing the page.
        assertTrue(!cp._ble_conectado);
    }

    @Test
    public void valueFieldsTakeOnlyValuesInTheirRange() throws Exception {
        StandInBeacon b = beacon();
        open();
        // Each call passes a refused text, then an accepted one, then what the field should show;
        // the name refuses brackets and the ATON field a colon.
        entry(p._txtinfonombre, "FARO(1)", "FARO ESTE", "FARO ESTE");
        entry(p._txtinfoaton, "A:B", "ATON 7", "ATON 7");
        menu("FOTOCÉLULA");
        entry(p._nudfotoumbralnoche, "101", "12", "12");
        entry(p._nudfotoumbraldia, "101", "40", "40");
        entry(p._nudfotoretardofotocelula, "0", "200", "200");
        pick(p._cmbfotoreloj, 1);
        entry(p._nudfotooffsetseguridad, "121", "90", "90");
        menu("COMUNICACIONES");
        entry(p._txtcombluetoothpass, "ABC12", "ABC123", "ABC123");
        entry(p._nudcomidmodbus, "256", "42", "42");
        menu("GPS");
        entry(p._nudgpsradioborneomaximo, "60000", "45000", "45000");
        entry(p._mskgpslatteoricagrados, "91", "44", "44");
        // Minutes accept 123 but show 59.9999, the most this field holds.
        entry(p._mskgpslatteoricaminutos, "12345678", "123", "59.9999");
        entry(p._mskgpslonteoricagrados, "181", "9", "9");
        entry(p._mskgpslonteoricaminutos, "1.23456", "7.5", "7.5");
        write();
        // 7.5 minutes are stored as 7 and then 19, 136, which is 5000 read with the high byte
        // first.
        assertEquals(Arrays.asList(9, 7, 19, 136), bytes(b, 165, 4)); // 9º 7.5000'
        menu("POWER");
        // 30 is above this field's limit and shows as 25, and 123 in the next field shows as 9.99.
        entry(p._nudpowermaxconsumoleds, "123456", "30", "25");
        entry(p._nudpowerminconsumoleds, "12345", "123", "9.99");
        entry(p._nudpowerritmosecundario, "0", "12", "12");
        entry(p._nudpowerumbralalarma, "19", "35", "35");
        menu("RITMOS");
        entry(p._nudritmoseleccionado, "257", "2", "2");
        entry(p._nudritmoalcancemillas, "31", "3", "3");
        // Editing miles fills in candelas, and editing candelas fills in miles.
        assertEquals("10", p._nudritmoalcancecandelas.getText()); // 3 NM
        entry(p._nudritmoalcancecandelas, "6000000", "500", "500");
        assertEquals("8", p._nudritmoalcancemillas.getText()); // 500 cd
    }

    @Test
    public void inputsAndOutputsAreConfiguredAndWritten() throws Exception {
        StandInBeacon b = beacon();
        open();
        menu("COMUNICACIONES");
        entry(p._txtmf20in1_nombre, "PUERTA(1)", "PUERTA", "PUERTA");
        entry(p._nudmf20in1_temp, "1234567", "12.5", "12.5");
        entry(p._nudmf20in1_remanencia, "256", "249", "249");
        entry(p._txtmf20in2_nombre, "A:B", "INTRUSION", "INTRUSION");
        // 9999 is accepted and shown as 6553.5, which the write stores in tenths as 65535 over two
        // bytes.
        entry(p._nudmf20in2_temp, "1.23", "9999", "6553.5");
        entry(p._nudmf20in2_remanencia, "300", "255", "255");
        entry(p._txtmf20out1_nombre, "SIRENA€", "SIRENA", "SIRENA");
        entry(p._txtmf20out2_nombre, "12345678901234567", "LUZ", "LUZ");
        pick(p._cmbmf20in1_funcionalidad, 2);
        pick(p._cmbmf20in1_modo, 1);
        pick(p._cmbmf20in2_tipo, 1);
        pick(p._cmbmf20out1_funcionalidad, 1);
        pick(p._cmbmf20out2_modo, 1);
        pick(p._cmbcommodbus_baud, 3);
        write();
        assertEquals("PUERTA", ascii(b, 20314, 16).trim().replace("\0", ""));
        // 12.5 s is stored as 125 tenths, after the type and mode bytes.
        assertEquals(Arrays.asList(0, 1, 0, 125, 249), bytes(b, 20309, 5)); // type, mode, 12.5 s in tenths, 249 min
        assertEquals(2, b.memory[20330]);
        assertEquals(1, b.memory[20331]);
        // High byte first: 255 and 255 give 65535.
        assertEquals(65535, ((b.memory[20333] & 0xFF) << 8) | (b.memory[20334] & 0xFF));
        assertTrue(ascii(b, 20357, 16).startsWith("SIRENA\0"));
        assertEquals(1, b.memory[20356]);
        assertEquals(3, b.memory[112]);
    }

    @Test
    public void synchronismAndClockSettingsAreWritten() throws Exception {
        StandInBeacon b = beacon();
        open();
        menu("GPS");
        // The edge choice stays disabled until a cable synchronism input is picked.
        assertTrue(!p._cmbmf20_sincro_flanco._cmbbox.getEnabled());
        pick(p._cmbmf20_sincroin, 2); // cable: offset, edge and idle state apply
        assertTrue(p._nudmf20offsetsincronismo.getEnabled() && p._cmbmf20_sincro_flanco._cmbbox.getEnabled());
        entry(p._nudmf20offsetsincronismo, "123.4", "30", "25.5");
        pick(p._cmbmf20_sincroout, 1);
        assertTrue(p._nudmf20salidasincronismo.getEnabled());
        // 99999 is accepted but cut to 65000.
        entry(p._nudmf20salidasincronismo, "123456", "99999", "65000");
        pick(p._cmbmf20_sincro_flanco, 1);
        pick(p._cmbmf20_sincro_estado_reposo, 1);
        menu("FOTOCÉLULA");
        assertTrue(!shown(p._pnlfotorelojmanual));
        pick(p._cmbfotoreloj, 2); // manual clock hours
        assertTrue(shown(p._pnlfotorelojmanual) && !shown(p._nudfotooffsetseguridad));
        // Hours and minutes are shown with two digits.
        entry(p._nudfotorelojhoraini, "24", "6", "06");
        entry(p._nudfotorelojminini, "60", "30", "30");
        entry(p._nudfotorelojhorafin, "-1", "22", "22");
        entry(p._nudfotorelojminfin, "99", "5", "05");
        tap(p._chkfotostandbymode);
        write();
        // The last two bytes, 253 and 232, hold 65000 with the high byte first.
        assertEquals(Arrays.asList(2, 0, 255, 1, 1, 1, 253, 232), bytes(b, 190, 8));
        assertEquals(2, b.memory[90]);
        // 6:30 is 390 minutes, 1×256+134, and 22:05 is 1325 minutes, 5×256+45.
        assertEquals(Arrays.asList(1, 134, 5, 45), bytes(b, 93, 4)); // 6:30 and 22:05 in minutes
        assertEquals(1, b.memory[82]);
    }

    @Test
    public void checkBoxesEnableTheirFieldsAndAreWritten() throws Exception {
        StandInBeacon b = beacon();
        open();
        menu("FOTOCÉLULA");
        tap(p._chkfotohibernacion);
        tap(p._chkfotohibernacion);
        // After two taps the box is back to its start and both date pickers are disabled; the
        // third tap below enables them.
        assertTrue(!p._dtpfotohibernacion_fechaini.getEnabled() && !p._dtpfotohibernacion_fechafin.getEnabled());
        tap(p._chkfotohibernacion);
        assertTrue(p._dtpfotohibernacion_fechaini.getEnabled() && p._dtpfotohibernacion_fechafin.getEnabled());
        tap(p._dtpfotohibernacion_fechaini); // a calendar of this month
        app.click("15");
        app.click("OK");
        assertTrue(p._dtpfotohibernacion_fechaini.getText(), p._dtpfotohibernacion_fechaini.getText().startsWith("15 "));
        menu("GPS");
        assertTrue(!p._btnposicion.getEnabled() && !p._nudgpsradioborneomaximo.getEnabled());
        tap(p._chkgpsactivarmonitoreo);
        assertTrue(p._btnposicion.getEnabled() && p._nudgpsradioborneomaximo.getEnabled());
        assertEquals(L("Activada"), p._txtinfomonitorizacion.getText());
        tap(p._chkgpsconzonaverano);
        assertTrue(p._cmbgpshorarioveranomesini._cmbbox.getEnabled());
        pick(p._cmbgpshorarioveranomesini, 3);
        tap(p._chkgpsconzonaverano);
        // Turning summer time off resets the start month to the first item and disables the end
        // month.
        assertEquals(0, p._cmbgpshorarioveranomesini._cmbbox.getSelectedIndex());
        assertTrue(!p._cmbgpshorarioveranomesfin._cmbbox.getEnabled());
        menu("POWER");
        tap(p._chkpoweralbat_atenuacion);
        entry(p._nudpoweralbat_atenuacion, "101", "40", "40");
        tap(p._chkpoweralbat_atenuacion);
        assertTrue(!p._nudpoweralbat_atenuacion.getEnabled());
        // Turning attenuation off disables the field and clears it to 0.
        assertEquals("0", p._nudpoweralbat_atenuacion.getText());
        tap(p._chkpoweralbat_gps);
        // Ticking the GPS battery option turns its text red.
        assertEquals(Color.RED, ((TextView) p._chkpoweralbat_gps.getObject()).getCurrentTextColor());
        write();
        assertEquals(Arrays.asList(1, Calendar.getInstance().get(Calendar.MONTH) + 1, 15),
                bytes(b, 85, 3)); // hibernation on, from the 15th of this month
        assertEquals(1, b.memory[152]);
    }

    @Test
    public void sectorRangesConvertBetweenMilesAndCandelasAndAreAdjustedToTheLimits() throws Exception {
        StandInBeacon b = beacon();
        b.putMemory(0, (byte) 10, (byte) 4); // MBL400S, sector light
        b.value(2, 16)[1] = 4; // and so in its status
        b.putMemory(3, (byte) 0, (byte) 1); // thermal limit 1 W
        b.putMemory(81, (byte) 1); // photocell mode ON 24h: a night and a day rhythm
        for (int c = 0; c < 3; c++) { // white, green, red: Io max, Io min, LED power
            b.putMemory(21119 + 8 * c, u32(5000));
            b.putMemory(21123 + 8 * c, u32(50));
            b.putMemory(21143 + 4 * c, f32(15f));
        }
        open();
        menu("RITMOS");
        assertTrue(shown(p._pnlritmossectores) && shown(p._pnlritmosubsector3));
        // a finger on sector 1's night range opens its dialog: no other view lies over it
        int[] at = new int[2];
        ((View) p._nudsecmn1_nocturno.getObject()).getLocationInWindow(at);
        // A real down-and-up touch at a point inside the field; the dialog opening proves no other
        // view took the touch.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            app.activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + 20, at[1] + 15, 0));
        AppRun.idle(500);
        assertTrue(p._dialog._background != null && shown(p._dialog._background));
        app.click("CANCEL");
        B4XViewWrapper[][] sectors = {
                {p._nudsecmn1_nocturno, p._nudseccd1_nocturno, p._nudsecmn1_diurno, p._nudseccd1_diurno},
                {p._nudsecmn2_nocturno, p._nudseccd2_nocturno, p._nudsecmn2_diurno, p._nudseccd2_diurno},
                {p._nudsecmn3_nocturno, p._nudseccd3_nocturno, p._nudsecmn3_diurno, p._nudseccd3_diurno}};
        for (B4XViewWrapper[] f : sectors) {
            entry(f[0], "31", "5", "5");
            // 5 NM at night gives 54 cd, and 2000 cd gives 11 NM; by day, 2 NM gives 12100 cd and
            // 50000 cd gives 3 NM, the same in each sector.
            assertEquals("54", f[1].getText());
            entry(f[1], "6000000", "2000", "2000");
            assertEquals("11", f[0].getText());
            entry(f[2], "9", "2", "2");
            assertEquals("12100", f[3].getText());
            entry(f[3], "3160001", "50000", "50000");
            assertEquals("3", f[2].getText());
        }
        // answered Yes: the white sector beyond its 5000 cd at night and the day sectors' 50000 cd drop to the
        // most they allow, then all drop until the night and the day total keep to the 1 W thermal limit
        edit(p._nudseccd1_nocturno, "6000");
        Common.Msgbox2Answer = DialogResponse.POSITIVE;
        app.click(L("VALIDAR RITMO"));
        assertEquals(L("Ritmo validado."), message());
        assertTrue(messages().contains(L("Diurno_") + ": " + L("Lím. térmico") + "\n"
                + L("La configuración actual de ritmo no es válida.") + "\n\n" + L("¿Desea ajustar la Iefectiva(Cd) automáticamente?")));
        // After the Yes answers, these are the adjusted candelas of the listed night and day
        // sectors.
        assertEquals("1375 667 917 917", p._nudseccd1_nocturno.getText() + " " + p._nudseccd2_nocturno.getText() + " "
                + p._nudseccd1_diurno.getText() + " " + p._nudseccd3_diurno.getText());
    }

    @Test
    public void validatingTheRhythmAndWritingAnInvalidOne() throws Exception {
        StandInBeacon b = beacon();
        open();
        menu("RITMOS");
        app.click(L("VALIDAR RITMO"));
        assertEquals(L("Ritmo validado."), message());
        entry(p._nudritmoalcancemillas, "31", "18", "18"); // 60000 cd, above the beacon's Io max of 1000 cd
        app.click(L("VALIDAR RITMO"));
        assertTrue(messages().contains(L("Verificación no válida!!")));
        menu("ESCRIBIR BALIZA");
        // The write refuses while the rhythm is invalid, so no configuration frame goes out.
        assertEquals(L("La configuración actual de ritmo no es válida.") + " "
                + L("No es posible continuar con la grabación de parámetros."), message());
        assertEquals(0, writes(b));
        // answered Yes: the most the LED allows at a 0.5 s flash
        Common.Msgbox2Answer = DialogResponse.POSITIVE;
        app.click(L("VALIDAR RITMO"));
        assertEquals(L("Ritmo validado."), message());
        // The adjustment leaves 833 cd, the most the LED allows at this flash.
        assertEquals("833", p._nudritmoalcancecandelas.getText());
        // solar calculation with a 1 W panel facing a 20 W LED: over-consumption, adjusted
        b.putMemory(21031, (byte) 1);
        b.putMemory(21032, f32(1f)); // panel W, then Vmpp, battery Ah, beacon V
        b.putMemory(21036, f32(17.5f));
        b.putMemory(21040, f32(24f));
        b.putMemory(21044, f32(12f));
        b.putMemory(52, f32(1f)); // orientation factor
        b.putMemory(64, f32(20f));
        // LEER BALIZA reads the changed memory again before the rhythm is validated.
        menu("LEER BALIZA");
        menu("RITMOS");
        String overuse = "\n" + L("SOBRECONSUMO!!") + "\n\n" + L("¿Desea ajustar la Iefectiva(Cd) automáticamente?");
        int n = messages().size();
        app.click(L("VALIDAR RITMO"));
        // The click brings only the over-consumption question and then the success message.
        assertEquals(Arrays.asList(overuse, L("Ritmo validado.")), messages().subList(n, messages().size()));
        assertEquals("70", p._nudritmoalcancecandelas.getText());
        // a 1 W thermal limit with a 100 W LED and a 3 W panel: the limit, then the balance, adjusted
        b.putMemory(3, (byte) 0, (byte) 1);
        b.putMemory(21032, f32(3f));
        b.putMemory(64, f32(100f));
        menu("LEER BALIZA");
        menu("RITMOS");
        n = messages().size();
        app.click(L("VALIDAR RITMO"));
        // The thermal question comes first, then over-consumption, and then success, each question
        // answered Yes.
        assertEquals(Arrays.asList(L("La configuración actual de ritmo no es válida.") + "\n\n"
                + L("¿Desea ajustar la Iefectiva(Cd) automáticamente?"), overuse, L("Ritmo validado.")),
                messages().subList(n, messages().size()));
        assertEquals("62", p._nudritmoalcancecandelas.getText());
    }

    @Test
    public void nightAndDayButtonsSwitchThePowerView() throws Exception {
        StandInBeacon b = beacon();
        b.putMemory(81, (byte) 1); // photocell mode ON 24h: a night and a day rhythm
        open();
        menu("RITMOS");
        entry(p._nudritmoalcancemillas_diurno, "9", "1", "1");
        entry(p._nudritmoalcancecandelas_diurno, "3160001", "100", "100");
        assertTrue(shown(p._btnritmosnoche) && shown(p._btnritmosdia));
        // The night and day buttons are clicked by their shown text.
        app.click(p._btnritmosdia.getText());
        // Tag 1 on the day button marks the day view, and 0 marks the night view.
        assertEquals(1, p._btnritmosdia.getTag());
        assertEquals("12", p._txtpowermf20_2.getText()); // PWM % of the day rhythm (100 cd)
        assertEquals("1.2", p._txtpowermf20_5.getText());
        app.click(p._btnritmosnoche.getText());
        assertEquals(0, p._btnritmosdia.getTag());
        assertEquals("14", p._txtpowermf20_2.getText()); // night rhythm (120 cd)
        assertEquals("1.4", p._txtpowermf20_5.getText());
    }

    @Test
    public void editedPersonalRhythmsAreWrittenAfterAsking() throws Exception {
        StandInBeacon b = beacon();
        b.memory[384 + 23] = 24; // personal rhythm 1 "FL 5s" holds all 24 levels (0.5 on, 4.5 off, the rest 0)
        open();
        menu("RITMOS");
        longPress(L("Nombre"), 1);
        EditText name = (EditText) p._input._textfield1.getObject();
        name.setText("FARO SUR");
        Button ok = button(app.activity.getWindow().getDecorView(), "OK");
        // FARO SUR is refused, while FAROSUR below is accepted.
        assertTrue(!ok.isEnabled());
        name.setText("FAROSUR");
        ok.performClick();
        AppRun.idle(500);
        assertTrue("a rename alone is written", p._mvarritmospersonaleseditados);
        longPress("1FL", 1);
        ((EditText) p._input._textfield1.getObject()).setText("1.23");
        button(app.activity.getWindow().getDecorView(), "OK").performClick();
        AppRun.idle(500);
        assertEquals(5.7, BA.ObjectToNumber(p._b4xtritmos._getrow(1).Get(L("T"))), 1e-9); // 1.2 (0.05 steps) + 4.5
        menu("ESCRIBIR BALIZA");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(L("¿Desea escribir los ritmos personales en el dispositivo?"), message());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitDone();
        assertEquals("FAROSUR", ascii(b, 386, 7));
        // Period 114 × 0.05 s = 5.7 s; duty 1.2/5.7 ≈ 21 %; flash 24 × 0.05 s = 1.2 s.
        assertEquals(Arrays.asList(0, 114, 21, 0, 24), bytes(b, 402, 5)); // period 5.7 s, duty 21 %, flash 1.2 s
        // The first levels: 24 steps on, which is 1.2 s, then 90 steps off, which is 4.5 s.
        assertEquals(Arrays.asList(0, 24, 0, 90), bytes(b, 408, 4));
    }

    @Test
    public void photocellPresetSetsBothThresholds() throws Exception {
        beacon();
        open();
        menu("FOTOCÉLULA");
        SeekBar bar = p._sldniveles._sb;
        bar.setProgress(7);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 7, true); // as the user's drag does
        // Preset 7 sets a night threshold of 20 lx and a day threshold of 40 lx.
        assertEquals("20", p._nudfotoumbralnoche.getText());
        assertEquals("40", p._nudfotoumbraldia.getText());
    }

    @Test
    public void tappingATableRowSelectsItsRhythm() throws Exception {
        beacon();
        open();
        menu("RITMOS");
        // Row id 9 must be on the shown page for cell() to find it.
        cell(L("Nombre"), 9).performClick();
        AppRun.idle(300);
        // Tapping a row puts that row's number into the selected-rhythm field.
        assertEquals("9", p._nudritmoseleccionado.getText());
    }
}
