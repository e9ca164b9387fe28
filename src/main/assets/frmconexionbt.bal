{ "views": [
  {"name": "imgWatermark", "type": "ImageView", "left": 140, "top": 8, "width": 80, "height": 80},
  {"name": "lblInfo", "type": "Label", "left": 6, "top": 92, "width": 348, "height": 50, "text": "", "textSize": 14, "textColor": "#FF37474F", "gravity": "center"},
  {"name": "btnBuscarDispositivos", "type": "Button", "left": 6, "top": 148, "width": 170, "height": 44, "text": "ESCANEAR", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"},
  {"name": "btnFiltro", "type": "Button", "left": 184, "top": 148, "width": 170, "height": 44, "text": "FILTRO", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"},
  {"name": "txtBTPin", "type": "EditText", "left": 6, "top": 196, "width": 140, "height": 40, "text": "", "textSize": 16, "textColor": "#FF000000", "visible": false},
  {"name": "AnotherProgressBar1", "type": "anotherprogressbar", "left": 160, "top": 196, "width": 40, "height": 40},
  {"name": "clvListadoDispositivosBT", "type": "b4a.example3.customlistview", "left": 10, "top": 240, "width": 340, "height": 300},
  {"name": "btnStopBuscarBT", "type": "Button", "left": 90, "top": 548, "width": 180, "height": 40, "text": "PARAR", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"},
  {"name": "btnInfo", "type": "Button", "left": 90, "top": 594, "width": 180, "height": 40, "text": "DISPOSITIVOS", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"}
] }
