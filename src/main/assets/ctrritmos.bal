{ "views": [
  {"name": "nudRitmoAlcanceMillas", "type": "Label", "event": "ValidarEntradaControl", "tag": "nudRitmoAlcanceMillas", "left": 6, "top": 6, "width": 113, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "nudRitmoAlcanceCandelas", "type": "Label", "event": "ValidarEntradaControl", "tag": "nudRitmoAlcanceCandelas", "left": 123, "top": 6, "width": 113, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "lblRitmoHorasPico", "type": "Label", "left": 6, "top": 40, "width": 194, "height": 30, "text": "Horas pico de sol", "textSize": 13, "textColor": "#FF37474F"},
  {"name": "nudRitmoHorasPico", "type": "Label", "event": "ValidarEntradaControl", "tag": "nudRitmoHorasPico", "left": 204, "top": 40, "width": 149, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "lblRitmosLatitud", "type": "Label", "left": 6, "top": 74, "width": 97, "height": 30, "text": "Latitud", "textSize": 13, "textColor": "#FF37474F"},
  {"name": "nudRitmosLatitud", "type": "Label", "event": "ValidarEntradaControl", "tag": "nudRitmosLatitud", "left": 107, "top": 74, "width": 121, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "cmbLatitud", "type": "b4xcombobox", "left": 232, "top": 74, "width": 121, "height": 30, "textSize": 14, "textColor": "#FF0D47A1"},
  {"name": "lblRitmoSeleccionado", "type": "Label", "left": 6, "top": 106, "width": 97, "height": 30, "text": "Ritmo", "textSize": 13, "textColor": "#FF37474F"},
  {"name": "nudRitmoSeleccionado", "type": "Label", "event": "ValidarEntradaControl", "tag": "nudRitmoSeleccionado", "left": 107, "top": 106, "width": 121, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "txtRitmosVersionTabla", "type": "Label", "left": 240, "top": 6, "width": 113, "height": 30, "text": "", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "b4xTRitmos", "type": "b4xtable", "left": 6, "top": 146, "width": 348, "height": 394},
  {"name": "btnValidarRitmo", "type": "Button", "left": 6, "top": 546, "width": 348, "height": 40, "text": "VALIDAR RITMO", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF1565C0", "gravity": "center"}
] }
