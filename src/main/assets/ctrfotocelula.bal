{ "views": [
  {"name": "cmbFotoModoFuncionamiento", "type": "b4xcombobox", "left": 6, "top": 6, "width": 348, "height": 36, "textSize": 14, "textColor": "#FF0D47A1"},
  {"name": "sldNiveles", "type": "b4xseekbar", "left": 6, "top": 46, "width": 348, "height": 36, "props": {"MinValue": 0, "MaxValue": 9}},
  {"name": "nudFotoUmbralNoche", "type": "Label", "event": "ValidarEntradaControl", "tag": "nudFotoUmbralNoche", "left": 6, "top": 86, "width": 172, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "nudFotoUmbralDia", "type": "Label", "event": "ValidarEntradaControl", "tag": "nudFotoUmbralDia", "left": 182, "top": 86, "width": 172, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "nudFotoRetardoFotocelula", "type": "Label", "event": "ValidarEntradaControl", "tag": "nudFotoRetardoFotocelula", "left": 6, "top": 120, "width": 172, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "nudFotoOffsetSeguridad", "type": "Label", "event": "ValidarEntradaControl", "tag": "nudFotoOffsetSeguridad", "left": 182, "top": 120, "width": 172, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "chkFotoRelojAstronomico", "type": "CheckBox", "left": 6, "top": 154, "width": 348, "height": 30, "text": "Reloj astronómico", "textSize": 13, "textColor": "#FF263238"},
  {"name": "chkFotoHibernacion", "type": "CheckBox", "left": 6, "top": 188, "width": 348, "height": 30, "text": "Hibernación", "textSize": 13, "textColor": "#FF263238"},
  {"name": "lblIcoCalendarioIni", "type": "Label", "left": 6, "top": 222, "width": 62, "height": 30, "text": "Inicio", "textSize": 13, "textColor": "#FF37474F"},
  {"name": "dtpFotoHibernacion_FechaIni", "type": "Label", "event": "ValidarEntradaControl", "tag": "dtpFotoHibernacion_FechaIni", "left": 73, "top": 222, "width": 105, "height": 30, "text": "", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "lblIcoCalendarioFin", "type": "Label", "left": 182, "top": 222, "width": 62, "height": 30, "text": "Fin", "textSize": 13, "textColor": "#FF37474F"},
  {"name": "dtpFotoHibernacion_FechaFin", "type": "Label", "event": "ValidarEntradaControl", "tag": "dtpFotoHibernacion_FechaFin", "left": 249, "top": 222, "width": 105, "height": 30, "text": "", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"}
] }
