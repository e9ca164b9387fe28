{ "views": [
  {"name": "chkComBluetoothActivo", "type": "CheckBox", "left": 6, "top": 6, "width": 348, "height": 30, "text": "Bluetooth activo", "textSize": 13, "textColor": "#FF263238"},
  {"name": "pnlPowerBT", "type": "Panel", "left": 6, "top": 40, "width": 348, "height": 36},
  {"name": "lblComPotenciaBluetooth", "type": "Label", "parent": "pnlPowerBT", "left": 0, "top": 0, "width": 194, "height": 36, "text": "Potencia Bluetooth", "textSize": 13, "textColor": "#FF37474F"},
  {"name": "cmbComPotenciaBluetooth", "type": "b4xcombobox", "parent": "pnlPowerBT", "left": 198, "top": 0, "width": 149, "height": 36, "textSize": 14, "textColor": "#FF0D47A1"},
  {"name": "txtComBluetoothPass", "type": "Label", "event": "ValidarEntradaControl", "tag": "txtComBluetoothPass", "left": 6, "top": 80, "width": 172, "height": 30, "text": "", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"},
  {"name": "txtComIrdaPass", "type": "Label", "event": "ValidarEntradaControl", "tag": "txtComIrdaPass", "left": 182, "top": 80, "width": 172, "height": 30, "text": "", "textSize": 14, "textColor": "#FF0D47A1", "color": "#FFE3F2FD", "gravity": "center"}
] }
