{ "views": [
  {"name": "pnlTituloPowerTemperatura", "type": "Panel", "left": 0, "top": 0, "width": 360, "height": 106, "color": "#FFFFFFFF"},
  {"name": "lblTituloPowerTemperatura", "type": "Label", "left": 0, "top": 0, "width": 360, "height": 28, "text": "TEMPERATURA", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF0D47A1", "gravity": "center"},
  {"name": "lblPowerAlarmaTemperatura", "type": "Label", "parent": "pnlTituloPowerTemperatura", "left": 6, "top": 34, "width": 200, "height": 30, "text": "Alarma temperatura (ºC)", "textSize": 13, "textColor": "#FF37474F"},
  {"name": "nudPowerAlarmaTemperatura", "type": "Label", "parent": "pnlTituloPowerTemperatura", "event": "ValidarEntradaControl", "tag": "nudPowerAlarmaTemperatura", "left": 210, "top": 34, "width": 143, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "chkPowerAlTemp_Atenuacion", "type": "CheckBox", "parent": "pnlTituloPowerTemperatura", "left": 6, "top": 68, "width": 215, "height": 30, "text": "Atenuación por temperatura", "textSize": 13, "textColor": "#FF263238"},
  {"name": "nudPowerAlTemp_Atenuacion", "type": "Label", "parent": "pnlTituloPowerTemperatura", "event": "ValidarEntradaControl", "tag": "nudPowerAlTemp_Atenuacion", "left": 225, "top": 68, "width": 129, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "pnlTituloPowerInfo", "type": "Panel", "left": 0, "top": 110, "width": 360, "height": 150, "color": "#FFFFFFFF"},
  {"name": "lblTituloPowerInfo", "type": "Label", "left": 0, "top": 110, "width": 360, "height": 28, "text": "BATERÍA", "textSize": 13, "textColor": "#FFFFFFFF", "color": "#FF0D47A1", "gravity": "center"},
  {"name": "chkPowerAlBat_Atenuacion", "type": "CheckBox", "parent": "pnlTituloPowerInfo", "left": 6, "top": 34, "width": 215, "height": 30, "text": "Atenuación por batería", "textSize": 13, "textColor": "#FF263238"},
  {"name": "nudPowerAlBat_Atenuacion", "type": "Label", "parent": "pnlTituloPowerInfo", "event": "ValidarEntradaControl", "tag": "nudPowerAlBat_Atenuacion", "left": 225, "top": 34, "width": 129, "height": 30, "text": "0", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "chkPowerAlBat_BT", "type": "CheckBox", "parent": "pnlTituloPowerInfo", "left": 6, "top": 68, "width": 172, "height": 30, "text": "Apagar Bluetooth", "textSize": 13, "textColor": "#FF263238"},
  {"name": "chkPowerAlBat_GPS", "type": "CheckBox", "parent": "pnlTituloPowerInfo", "left": 182, "top": 68, "width": 172, "height": 30, "text": "Apagar GPS", "textSize": 13, "textColor": "#FF263238"},
  {"name": "txtPowerBateriaAh", "type": "Label", "parent": "pnlTituloPowerInfo", "left": 6, "top": 102, "width": 172, "height": 30, "text": "", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "txtPowerPWM", "type": "Label", "parent": "pnlTituloPowerInfo", "left": 182, "top": 102, "width": 172, "height": 30, "text": "", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"}
] }
