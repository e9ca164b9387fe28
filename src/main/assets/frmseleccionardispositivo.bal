{ "views": [
  {"name": "btnSeleccionar360", "type": "Button", "left": 60, "top": 60, "width": 240, "height": 100, "text": "BALIZA 360", "textSize": 18, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"},
  {"name": "btnSeleccionarMF05", "type": "Button", "left": 60, "top": 224, "width": 240, "height": 100, "text": "MF05 / MF08 / MF09", "textSize": 18, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"},
  {"name": "btnSeleccionarMF20", "type": "Button", "left": 60, "top": 388, "width": 240, "height": 100, "text": "MF20", "textSize": 18, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"}
] }
