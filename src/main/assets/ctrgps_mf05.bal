{ "views": [
  {"name": "chkGpsActivarSincro", "type": "CheckBox", "left": 6, "top": 6, "width": 172, "height": 30, "text": "Sincronismo GPS", "textSize": 13, "textColor": "#FF263238"},
  {"name": "nudGpsOffsetSincronismo", "type": "Label", "event": "ValidarEntradaControl", "tag": "nudGpsOffsetSincronismo", "left": 182, "top": 6, "width": 172, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "cmbGpsZonasHorarias", "type": "b4xcombobox", "left": 6, "top": 40, "width": 348, "height": 36, "textSize": 14, "textColor": "#FF0D47A1"},
  {"name": "chkGpsConZonaVerano", "type": "CheckBox", "left": 6, "top": 80, "width": 348, "height": 30, "text": "Horario de verano", "textSize": 13, "textColor": "#FF263238"},
  {"name": "cmbGpsHorarioVeranoMesIni", "type": "b4xcombobox", "left": 6, "top": 114, "width": 172, "height": 36, "textSize": 14, "textColor": "#FF0D47A1"},
  {"name": "cmbGpsHorarioVeranoMesFin", "type": "b4xcombobox", "left": 182, "top": 114, "width": 172, "height": 36, "textSize": 14, "textColor": "#FF0D47A1"},
  {"name": "txtGpsInfo", "type": "Label", "left": 6, "top": 154, "width": 348, "height": 184, "text": "", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "btnPosicion", "type": "Button", "event": "mnuAcciones", "tag": "LEER_GPS", "left": 6, "top": 342, "width": 172, "height": 38, "text": "LEER POSICIÓN", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"},
  {"name": "btnTeleAutoPosicion", "type": "Button", "event": "btnTelemandos", "tag": "AUTOPOSICION", "left": 182, "top": 342, "width": 172, "height": 38, "text": "AUTO POSICIÓN", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"}
] }
