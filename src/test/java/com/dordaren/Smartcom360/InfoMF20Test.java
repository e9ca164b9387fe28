package com.dordaren.Smartcom360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.B4XViewWrapper;
import beacon.StandInBeacon;

/** The MF20 page's jobs, from the program's start, against the stand-in MF20-05 (PIN 2020). */
@RunWith(RobolectricTestRunner.class)
public class InfoMF20Test {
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
        for (int i = 0; i < 120 && !p._mvarconfiguracionleida; i++)
            AppRun.idle(500);
        waitDone();
    }

    private void waitDone() {
        AppRun.idle(500);
        for (int i = 0; i < 120 && shown(p._pnlwaiting); i++)
            AppRun.idle(500);
    }

    private static boolean shown(B4XViewWrapper v) {
        return ((View) v.getObject()).isShown();
    }

    private static byte[] f32(float v) {
        return java.nio.ByteBuffer.allocate(4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putFloat(v).array();
    }

    private void menu(String item) throws Exception {
        app.click("≡");
        app.click(starter._loc._localize(item));
        waitDone(); // opening the menu reloads the test values
    }

    private void tap(B4XViewWrapper v) {
        ((View) v.getObject()).performClick();
        AppRun.idle(500);
        waitDone();
    }

    @Test
    public void menuAndArrowsShowEachSection() throws Exception {
        beacon();
        open();
        assertEquals("idp_info_mf20", AppRun.topPage());
        String[] items = {"FOTOCÉLULA", "COMUNICACIONES", "GPS", "POWER", "RITMOS", "TEST", "INFORMACIÓN"};
        String[] titles = {"FOTOCÉLULA ", "COMUNICACIONES", "GPS ", "POWER", "RITMOS", "TEST", "INFORMACIÓN"};
        B4XViewWrapper[] panels = {p._pnlfotocelula, p._pnlcomunicaciones, p._pnlgps, p._pnlpower, p._pnlritmos,
                p._pnltelemandos, p._pnlinfo};
        for (int i = 0; i < items.length; i++) {
            menu(items[i]);
            assertTrue(items[i], shown(panels[i]));
            assertTrue(p._lblbar_auxtitulo.getText().startsWith(starter._loc._localize(titles[i])));
        }
        assertTrue(!shown(p._pnltelemandos) && !shown(p._btnprevpage));
        app.click(">");
        assertTrue(shown(p._pnlfotocelula) && !shown(p._pnlinfo));
        app.click("<");
        assertTrue(shown(p._pnlinfo));
    }

    @Test
    public void readingTheBeaconShowsItsParametersAndLanInfo() throws Exception {
        StandInBeacon b = beacon();
        b.putMemory(230, "FARO NORTE", 15);
        b.putMemory(16, f32(11.3f));
        b.putMemory(110, (byte) 7, (byte) 42);
        b.value(18, 35)[4] = 77;
        open();
        assertEquals(starter._loc._localize("Lectura finalizada corréctamente"), ShadowToast.getTextOfLatestToast());
        assertEquals("FARO NORTE", p._txtinfonombre.getText().trim());
        assertEquals("11.3", p._nudproalarmabateriaoff.getText());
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
        System.arraycopy(f32(13.1f), 0, b.values.get(2), 6, 4);
        b.values.get(3)[34] = 77;
        b.values.get(5)[0] = 44;
        menu("TEST");
        app.click("LEER ESTADO");
        waitDone();
        assertEquals("13.1 V", p._txtmainvbat.getText());
        app.click("LEER TEST");
        waitDone();
        assertEquals("77", p._txtpwmaplicadoleds.getText());
        menu("GPS");
        app.click("LEER POSICIÓN");
        waitDone();
        assertTrue(p._txtgpsinfopos.getText(), p._txtgpsinfopos.getText().contains("44º 21.5120 N"));
    }
}
