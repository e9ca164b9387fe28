{ "views": [
  {"name": "panel2", "type": "Panel", "left": 30, "top": 30, "width": 300, "height": 110, "color": "#FF0D47A1"},
  {"name": "imgxLogo", "type": "b4ximageview", "left": 130, "top": 45, "width": 100, "height": 80},
  {"name": "pnlPassword", "type": "Panel", "left": 30, "top": 170, "width": 300, "height": 112, "color": "#FFF5F5F5", "visible": false},
  {"name": "txtPassword", "type": "EditText", "parent": "pnlPassword", "left": 10, "top": 8, "width": 280, "height": 46, "text": "", "textSize": 16, "textColor": "#FF000000"},
  {"name": "btnCheckPassword", "type": "Button", "parent": "pnlPassword", "left": 10, "top": 60, "width": 280, "height": 44, "text": "CONTINUAR", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"},
  {"name": "lblForgoPassword", "type": "Label", "left": 30, "top": 290, "width": 300, "height": 32, "text": "Desconectar", "textSize": 14, "textColor": "#FF0D47A1", "gravity": "center", "visible": false},
  {"name": "btnLanguajeESP", "type": "Button", "left": 30, "top": 350, "width": 90, "height": 40, "text": "ESP", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center", "event": "btnCambiarIdioma", "tag": "ESP"},
  {"name": "btnLanguajeENG", "type": "Button", "left": 135, "top": 350, "width": 90, "height": 40, "text": "ENG", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center", "event": "btnCambiarIdioma", "tag": "ENG"},
  {"name": "btnLanguajeFRA", "type": "Button", "left": 240, "top": 350, "width": 90, "height": 40, "text": "FRA", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center", "event": "btnCambiarIdioma", "tag": "FRA"},
  {"name": "pnlRSS", "type": "Panel", "left": 30, "top": 560, "width": 300, "height": 28, "color": "#FFE3F2FD", "visible": false},
  {"name": "lblCopyright", "type": "Label", "left": 0, "top": 598, "width": 360, "height": 30, "text": "", "textSize": 11, "textColor": "#FF37474F", "gravity": "center", "visible": false}
] }
