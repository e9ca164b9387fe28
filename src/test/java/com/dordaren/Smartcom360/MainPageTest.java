/*
 * Drives the main page through the AppRun harness: entering an operator name and continuing,
 * clearing the name, switching language, and the back key. Several tests close the app and build a
 * new AppRun to check that a choice is still there at the next start.
 */
package com.dordaren.Smartcom360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main page's jobs, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    /**
     * The operator name is read from and written to the field held in _txtpassword.
     */
    private static EditText name(b4xmainpage mp) {
        return (EditText) mp._txtpassword.getObject();
    }

    @Test
    public void operatorNameOpensTheConnectionPageAndIsFilledInAtTheNextStart() throws Exception {
        AppRun app = new AppRun();
        b4xmainpage mp = AppRun.page("MainPage");
        // An empty name must show a dialog with the message Wrong user and leave the main page on
        // top.
        name(mp).setText("");
        app.click(starter._loc._localize("CONTINUAR"));
        assertEquals("Wrong user", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("mainpage", AppRun.topPage());

        // The dialog is dismissed before the second try, which with a name moves on to the
        // connection page.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        name(mp).setText("Marta");
        app.click(starter._loc._localize("CONTINUAR"));
        assertEquals("idp_conexionbt", AppRun.topPage());
        app.close();

        // A new AppRun stands for the next start; the name typed before closing must be filled in
        // again.
        new AppRun();
        assertEquals("Marta", name(AppRun.page("MainPage")).getText().toString());
    }

    @Test
    public void forgettingTheNameClearsItForTheNextStart() throws Exception {
        AppRun app = new AppRun();
        b4xmainpage mp = AppRun.page("MainPage");
        name(mp).setText("Marta");
        app.click(starter._loc._localize("CONTINUAR"));
        // The back key on the connection page returns to the main page, where the forget label can
        // be clicked.
        app.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.idle(500);
        assertEquals("mainpage", AppRun.topPage());
        ((View) mp._lblforgopassword.getObject()).performClick();
        assertEquals("", name(mp).getText().toString());
        app.close();

        new AppRun();
        assertEquals("", name(AppRun.page("MainPage")).getText().toString());
    }

    @Test
    public void languageButtonsTranslateTheTextsAndTheChoiceIsKept() throws Exception {
        AppRun app = new AppRun();
        app.click("FRA");
        assertEquals("Changement de langue effectué", ShadowToast.getTextOfLatestToast());
        // The French text is kept to compare with the field's hint after the restart.
        String french = starter._loc._localize("Operador");
        app.click("ENG");
        assertEquals("Language change ok", ShadowToast.getTextOfLatestToast());
        assertTrue(!french.equals(starter._loc._localize("Operador")));
        app.click("ESP");
        assertEquals("Operador", starter._loc._localize("Operador"));
        // French is chosen last, so the restarted app must show French texts such as CONTINUER.
        app.click("FRA");
        app.close();

        app = new AppRun();
        assertEquals(french, name(AppRun.page("MainPage")).getHint().toString());
        assertTrue(app.texts().contains("CONTINUER"));
    }

    @Test
    public void backKeyAsksBeforeClosingTheApp() throws Exception {
        AppRun app = new AppRun();
        app.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.idle(500);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(starter._loc._localize("¿Salir?"), shadowOf(ask).getMessage().toString());
        // Confirming the question must finish the activity.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(500);
        assertTrue(app.activity.isFinishing());
    }
}
