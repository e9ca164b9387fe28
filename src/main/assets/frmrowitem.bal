{ "views": [
  {"name": "lblRowNombre", "type": "Label", "left": 6, "top": 0, "width": 250, "height": 40, "text": "", "textSize": 14, "textColor": "#FF000000"},
  {"name": "lblRowRSSI", "type": "Label", "left": 260, "top": 0, "width": 76, "height": 40, "text": "", "textSize": 13, "textColor": "#FF0D47A1", "gravity": "right"}
] }
