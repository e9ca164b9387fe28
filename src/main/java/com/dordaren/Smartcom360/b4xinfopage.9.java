package com.dordaren.Smartcom360;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

/**
 * Page whose panels form a swipe-navigated sequence: info, photocell, communications, GPS, power,
 * rhythms, remote controls. The pro configuration and debug panels form a separate pair.
 */
public class b4xinfopage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public b4xconexionbtpage _pageconexionbt = null;
public b4xdrawer _drawer = null;
public boolean _mvarenviadotelemandoautoposicion = false;
public int _mvarestadoautoposicion = 0;
public boolean _mvarleyendobaliza = false;
public B4XViewWrapper _chkcomaisenable = null;
public B4XViewWrapper _nudperifericoid = null;
public B4XViewWrapper _txtperifericopass = null;
public B4XViewWrapper _lblperifericoid = null;
public B4XViewWrapper _lblperifericopass = null;
public PanelWrapper _pnlperiferico = null;
public B4XViewWrapper _mskgpslatteoricagrados = null;
public B4XViewWrapper _mskgpslatteoricaminutos = null;
public b4xcombobox _cmblatitudteorica = null;
public B4XViewWrapper _mskgpslonteoricagrados = null;
public B4XViewWrapper _mskgpslonteoricaminutos = null;
public b4xcombobox _cmblongitudteorica = null;
public b4xtable _b4xtritmos = null;
public B4XViewWrapper _nudritmoseleccionado = null;
public B4XViewWrapper _nudritmohoraspico = null;
public B4XViewWrapper _nudritmoslatitud = null;
public b4xcombobox _cmblatitud = null;
public B4XViewWrapper _lblritmohoraspico = null;
public B4XViewWrapper _lblritmoslatitud = null;
public B4XViewWrapper _lblritmoseleccionado = null;
public b4xcombobox _cmbconfpropanelessolares = null;
public B4XViewWrapper _lblconfigpro = null;
public B4XViewWrapper _btncerrarconexion = null;
public B4XViewWrapper _lblwaitingtitulo = null;
public byte _mvarpageactual = 0;
public byte _page_info = 0;
public byte _page_fotocelula = 0;
public byte _page_comunicaciones = 0;
public byte _page_gps = 0;
public byte _page_power = 0;
public byte _page_ritmos = 0;
public byte _page_telemandos = 0;
public byte _page_config_pro = 0;
public byte _page_debug = 0;
public String _separador_configuracion = "";
public int _distanciaminima = 0;
/**
 * The touch-down point is shared by every panel's handler, so an up event is measured against the
 * last down event on any panel.
 */
public float _x1 = 0f;
public float _x2 = 0f;
public float _y1 = 0f;
public float _y2 = 0f;
public int _touch_action_down = 0;
public int _touch_action_up = 0;

// Length of the longest localized alarm caption
public int _maxtexto_cadalarmas() throws Exception {
    double maxLength;
    try {
        // Common.Max returns a double, hence the casts. The pairs only group captions and don't
        // affect the result.
        int maxBatteryChain = (int) Common.Max(starter._loc._localize("Bater\u00eda").length(),
                starter._loc._localize("Rotura cadena").length());
        int maxLedsConsumption = (int) Common.Max(starter._loc._localize("Leds apagados").length(),
                starter._loc._localize("Sobreconsumo").length());
        int maxTemperaturePhotocell = (int) Common.Max(starter._loc._localize("Temperatura").length(),
                starter._loc._localize("Fotoc\u00e9lula").length());
        int maxRegulatorDriver = (int) Common.Max(starter._loc._localize("Regulador leds").length(),
                starter._loc._localize("Driver foto.").length());
        int maxGpsPanel = (int) Common.Max(starter._loc._localize("GPS").length(),
                starter._loc._localize("Panel solar").length());
        maxLength = Common.Max(Common.Max(Common.Max(maxBatteryChain, maxLedsConsumption),
                Common.Max(maxTemperaturePhotocell, maxRegulatorDriver)), maxGpsPanel);
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("19961486", BA.ObjectToString(Common.LastException(ba)), 0);
        // If localization fails, a fixed length of 23 is returned so callers still get a usable
        // value.
        return 23;
    }
    return (int) maxLength;
}

// Length of the longest localized alarm caption for Smarbank devices
public int _maxtexto_cadalarmas_smarbank() throws Exception {
    double maxLength;
    try {
        maxLength = Common.Max((int) Common.Max(starter._loc._localize("Bater\u00eda").length(),
                starter._loc._localize("Panel solar").length()),
                (int) Common.Max(starter._loc._localize("Entrada ext.").length(),
                starter._loc._localize("Comunicaci\u00f3n periferico 2").length()));
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("110027019", BA.ObjectToString(Common.LastException(ba)), 0);
        return 23;
    }
    return (int) maxLength;
}

public void _mnuacciones_click() throws Exception {
    // Starts the resumable sub and returns at its first wait, without waiting for it to finish.
    new ResumableSub_mnuAcciones_Click(this).resume(ba, null);
}

public String _mostrarmenulateral() throws Exception {
    try {
        // The caption reflects the BLE state only at the moment the drawer opens.
        if (_pageconexionbt._ble_conectado) {
            _btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CERRAR CONEXI\u00d3N")));
        } else {
            _btncerrarconexion.setText(BA.ObjectToCharSequence(starter._loc._localize("CONECTAR")));
        }
        _drawer._setleftopen(true);
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("115400970", BA.ObjectToString(Common.LastException(ba)), 0);
    }
    return "";
}

// Shows the peak-hours/latitude controls only when a solar panel is configured,
// moving the rhythm selector and table up or down accordingly
public String _ocultarmostrar_controlescalculosritmos() throws Exception {
    // Three cases: an index below the no-panel index shows the calculation controls, equal hides
    // them, and above it changes nothing.
    int selectedIndex = _cmbconfpropanelessolares._cmbbox.getSelectedIndex();
    byte noPanelIndex = main._tam_panel_sin_panel;
    if (selectedIndex < noPanelIndex) {
        boolean visible = _lblritmohoraspico.getVisible();
        _lblritmohoraspico.setVisible(true);
        _lblritmoslatitud.setVisible(true);
        _nudritmohoraspico.setVisible(true);
        _nudritmoslatitud.setVisible(true);
        _cmblatitud._mbase.setVisible(true);
        // The selector must be moved before the table's new top is computed from it.
        _lblritmoseleccionado.setTop(_lblritmoslatitud.getTop() + _lblritmoslatitud.getHeight()
                + Common.DipToCurrent(2));
        _nudritmoseleccionado.setTop(_lblritmoslatitud.getTop() + _lblritmoslatitud.getHeight()
                + Common.DipToCurrent(2));
        int top = _b4xtritmos._mbase.getTop();
        // Example: the table top moves from 210 to 150, giving an offset of 60.
        int offset = Common.Abs(_lblritmoseleccionado.getTop() + _lblritmoseleccionado.getHeight()
                + Common.DipToCurrent(10) - top);
        _b4xtritmos._mbase.setTop(_lblritmoseleccionado.getTop() + _lblritmoseleccionado.getHeight()
                + Common.DipToCurrent(10));
        // Height changes only when visibility actually flips, so repeated calls don't keep
        // shrinking the table. Shrinking by the offset keeps its bottom edge fixed.
        if (!visible) {
            _b4xtritmos._mbase.setHeight(_b4xtritmos._mbase.getHeight() - offset);
        }
    } else if (_cmbconfpropanelessolares._cmbbox.getSelectedIndex() == main._tam_panel_sin_panel) {
        boolean visible = _lblritmohoraspico.getVisible();
        _lblritmohoraspico.setVisible(false);
        _lblritmoslatitud.setVisible(false);
        _nudritmohoraspico.setVisible(false);
        _nudritmoslatitud.setVisible(false);
        _cmblatitud._mbase.setVisible(false);
        _lblritmoseleccionado.setTop(_lblritmohoraspico.getTop());
        _nudritmoseleccionado.setTop(_lblritmohoraspico.getTop());
        int top = _b4xtritmos._mbase.getTop();
        // Example: label top 100, height 40, 10 dip = 10 px gives a new top of 150. An old top of
        // 210 gives an offset of 60.
        int offset = Common.Abs(_lblritmohoraspico.getTop() + _lblritmohoraspico.getHeight() + Common.DipToCurrent(10)
                - top);
        _b4xtritmos._mbase.setTop(_lblritmohoraspico.getTop() + _lblritmohoraspico.getHeight()
                + Common.DipToCurrent(10));
        // Grows only on a shown-to-hidden transition, keeping the bottom edge in place.
        if (visible) {
            _b4xtritmos._mbase.setHeight(_b4xtritmos._mbase.getHeight() + offset);
        }
    }
    return "";
}

public String _panelperiferico(boolean showPanel, boolean showId, boolean showPass) throws Exception {
    try {
        if (!showPanel) {
            // Hiding leaves the enabled state as it was.
            _pnlperiferico.setVisible(false);
        } else {
            _pnlperiferico.setEnabled(true);
            _pnlperiferico.setVisible(true);
            // The panel is placed at the top of the checkbox it sits over.
            _pnlperiferico.setTop(_chkcomaisenable.getTop());
            if (showId) {
                _lblperifericoid.setVisible(true);
                _nudperifericoid.setVisible(true);
                if (showPass) {
                    _lblperifericopass.setVisible(true);
                    _txtperifericopass.setVisible(true);
                    // The 4 px gap is in raw pixels, not dip.
                    _lblperifericopass.setTop(_lblperifericoid.getTop() + _lblperifericoid.getHeight() + 4);
                    _txtperifericopass.setTop(_nudperifericoid.getTop() + _nudperifericoid.getHeight() + 4);
                } else {
                    _lblperifericopass.setVisible(false);
                    _txtperifericopass.setVisible(false);
                }
            } else {
                _lblperifericoid.setVisible(false);
                _nudperifericoid.setVisible(false);
                if (showPass) {
                    // The password takes the place of the hidden id
                    _lblperifericopass.setVisible(true);
                    _txtperifericopass.setVisible(true);
                    // With the id hidden, the password takes the id's position.
                    _lblperifericopass.setTop(_lblperifericoid.getTop());
                    _txtperifericopass.setTop(_nudperifericoid.getTop());
                } else {
                    _lblperifericopass.setVisible(false);
                    _txtperifericopass.setVisible(false);
                }
            }
        }
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("110223663", BA.ObjectToString(Common.LastException(ba)), 0);
    }
    return "";
}

// Horizontal swipe: right goes to the previous page, left to the next one
public String _pnlcomunicaciones_touch(int action, float x, float y) throws Exception {
    // Index 0 is touch-down and 1 is touch-up. Any other action, such as move, is ignored.
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            // The horizontal distance must be strictly greater than the minimum, and vertical
            // movement is not checked. Example: down at 100, up at 260, minimum 100 gives 160, so
            // the page changes.
            if (Common.Abs(x - _x1) > _distanciaminima) {
                // A finger moving right goes to the previous page.
                if (_x2 > _x1) {
                    _cambiar_pagina_actual(_mvarpageactual = _page_fotocelula);
                } else {
                    _cambiar_pagina_actual(_mvarpageactual = _page_gps);
                }
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlconfigpro_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            // Only a left swipe is handled here, leading to the debug panel.
            if (Common.Abs(x - _x1) > _distanciaminima && !(_x2 > _x1)) {
                _cambiar_pagina_actual(_mvarpageactual = _page_debug);
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnldebug_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            // Only a right swipe is handled, returning to the pro configuration panel.
            if (Common.Abs(x - _x1) > _distanciaminima && _x2 > _x1) {
                _cambiar_pagina_actual(_mvarpageactual = _page_config_pro);
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlfotocelula_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            if (Common.Abs(x - _x1) > _distanciaminima) {
                if (_x2 > _x1) {
                    _cambiar_pagina_actual(_mvarpageactual = _page_info);
                } else {
                    _cambiar_pagina_actual(_mvarpageactual = _page_comunicaciones);
                }
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlgps_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            if (Common.Abs(x - _x1) > _distanciaminima) {
                if (_x2 > _x1) {
                    _cambiar_pagina_actual(_mvarpageactual = _page_comunicaciones);
                } else {
                    _cambiar_pagina_actual(_mvarpageactual = _page_power);
                }
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlinfo_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            // First page of the sequence, so only a left swipe moves on.
            if (Common.Abs(x - _x1) > _distanciaminima && !(_x2 > _x1)) {
                _cambiar_pagina_actual(_mvarpageactual = _page_fotocelula);
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnllogosmartcom_longclick() throws Exception {
    if (_lblconfigpro.getVisible()) {
        _lblconfigpro.setVisible(false);
    } else {
        _lblconfigpro.setVisible(true);
    }
    return "";
}

public String _pnlpower_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            if (Common.Abs(x - _x1) > _distanciaminima) {
                if (_x2 > _x1) {
                    _cambiar_pagina_actual(_mvarpageactual = _page_gps);
                } else {
                    _cambiar_pagina_actual(_mvarpageactual = _page_ritmos);
                }
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlritmos_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            if (Common.Abs(x - _x1) > _distanciaminima) {
                if (_x2 > _x1) {
                    _cambiar_pagina_actual(_mvarpageactual = _page_power);
                } else {
                    _cambiar_pagina_actual(_mvarpageactual = _page_telemandos);
                }
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnltelemandos_touch(int action, float x, float y) throws Exception {
    int actionIndex = BA.switchObjectToInt(action, _touch_action_down, _touch_action_up);
    if (actionIndex != 0) {
        if (actionIndex == 1) {
            _x2 = x;
            _y2 = y;
            // Last page of the sequence, so only a right swipe goes back.
            if (Common.Abs(x - _x1) > _distanciaminima && _x2 > _x1) {
                _cambiar_pagina_actual(_mvarpageactual = _page_ritmos);
            }
        }
    } else {
        _x1 = x;
        _y1 = y;
    }
    return "";
}

public String _pnlwaiting_visible() throws Exception {
    _lblwaitingtitulo.setText(BA.ObjectToCharSequence(starter._loc._localize("OPERACI\u00d3N EN CURSO")));
    return "";
}

// A first byte of 91 means the device has no autoposition; otherwise the theoretical coordinates are shown
public boolean _procesado_respuesta_btn_autoposicion(List data) throws Exception {
    try {
        // The first received element decides the state: 91 sets 1, any other value sets 0.
        if (91.0 == BA.ObjectToNumber(data.Get(0))) {
            _mvarestadoautoposicion = 1;
        } else {
            _mvarestadoautoposicion = 0;
        }
        // Coordinates are shown only after the autoposition command was sent and the device
        // reported state 0.
        if (_mvarenviadotelemandoautoposicion && _mvarestadoautoposicion == 0) {
            String[] coordinates = new String[3];
            Arrays.fill(coordinates, "");
            coordinates[0] = BA.NumberToString(0);
            coordinates[1] = BA.NumberToString(0);
            coordinates[2] = BA.NumberToString(0);
            // Latitude is decoded from the five elements at offset 0. Longitude comes from the
            // five at offset 5, so data needs at least ten elements.
            String[] latitude = modprincipal._bytestocoordenadasgeograficas(ba, "Lat", data, (byte) 0, 5);
            // A degree string of "91" is shown as an empty field instead of a number.
            _mskgpslatteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba, "91".equals(latitude[0]), "",
                    latitude[0])));
            // Minutes have at least two integer digits and exactly four decimals, with no
            // grouping: 3.25 becomes "03.2500". A non-numeric value throws and the method returns
            // false.
            _mskgpslatteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(latitude[1]),
                    2, 4, 4, false)));
            _cmblatitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, latitude[2]));
            String[] longitude = modprincipal._bytestocoordenadasgeograficas(ba, "Lon", data, (byte) 5, 5);
            // A degree string of "181" is shown as an empty field instead of a number.
            _mskgpslonteoricagrados.setText(BA.ObjectToCharSequence(modprincipal._iiff(ba, "181".equals(longitude[0]), "",
                    longitude[0])));
            _mskgpslonteoricaminutos.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(longitude[1]),
                    2, 4, 4, false)));
            _cmblongitudteorica._cmbbox.setSelectedIndex(modprincipal._cint(ba, longitude[2]));
        }
        // True means the response was parsed, even when no coordinates were displayed.
        return true;
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("110485786", BA.ObjectToString(Common.LastException(ba)), 0);
        return false;
    }
}

// Loads a configuration file whose lines have the form key}#{value
public String _procesar_fichero_configuracion(String dir, String fileName) throws Exception {
    try {
        String content = File.ReadString(dir, fileName);
        Arrays.fill(new String[0], "");
        String[] lines = Regex.Split("\n", content);
        // The message is shown only when the split yields no lines at all.
        if (lines.length == 0) {
            Common.MsgboxAsync(BA.ObjectToCharSequence(starter._loc._localize("El fichero no contiene informaci\u00f3n")),
                    BA.ObjectToCharSequence(starter._loc._localize("Cargar configuraci\u00f3n")), ba);
            return "";
        }
        Arrays.fill(new String[0], "");
        // Stays true while values are applied, so updates can tell file loading from user edits.
        _mvarleyendobaliza = true;
        int last = lines.length - 1;
        for (int index = 0; index <= last; index++) {
            // Only lines containing the separator are applied. Blank or foreign lines are skipped
            // silently.
            if (lines[index].contains(_separador_configuracion)) {
                try {
                    lines[index] = lines[index].replace("\n", "");
                    // The separator is split as a regex, so its braces and hash are escaped.
                    // Anything after a second separator is ignored.
                    String[] parts = Regex.Split("\\}\\#\\{", lines[index]);
                    if (parts.length >= 2) {
                        // A failing line is logged and skipped. The remaining lines are still
                        // applied.
                        _actualizar_valores_configuracion(parts[0], parts[1]);
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("18978486", BA.ObjectToString(Common.LastException(ba)), 0);
                }
            }
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence(starter._loc._localize("Fichero cargado")), false);
        // Reset before restoring control colours, so the restore runs outside the loading state.
        _mvarleyendobaliza = false;
        _restaurar_color_controles();
    } catch (Exception e) {
        ba.setLastException(e);
        _mvarleyendobaliza = false;
        Common.LogImpl("18978500", BA.ObjectToString(Common.LastException(ba)), 0);
    }
    return "";
}
}
