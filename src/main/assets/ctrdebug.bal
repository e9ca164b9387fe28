{ "views": [
  {"name": "btnDebugPausa", "type": "Button", "left": 6, "top": 4, "width": 68, "height": 40, "text": "", "textSize": 18, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center", "tag": 1, "typeface": "FONTAWESOME"},
  {"name": "btnDebugLimpiar", "type": "Button", "left": 78, "top": 4, "width": 136, "height": 40, "text": "LIMPIAR", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"},
  {"name": "btnDebugExportar", "type": "Button", "left": 218, "top": 4, "width": 136, "height": 40, "text": "EXPORTAR", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"},
  {"name": "nudProDebug", "type": "Label", "event": "ValidarEntradaControl", "tag": "nudProDebug", "left": 6, "top": 48, "width": 172, "height": 36, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "btnProDebug", "type": "Button", "left": 182, "top": 48, "width": 172, "height": 36, "text": "MODO DEBUG", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"},
  {"name": "cvListDebug", "type": "b4a.example3.customlistview", "left": 6, "top": 90, "width": 348, "height": 494}
] }
