// The bar chart of chart_expiration.html and chart_issues.html (the offshore RMB maturity and issue distributions):
// one bar per period (year or month) with its volume. renderChart(json[, dateIndex]) takes the list of
// DistributionBean ({date, issue_volume, total}) and the period to pick out (the first when not given, -1: none); a
// tap on a bar picks it and sends its date to the page's bridge (AndroidExpirationBridge or AndroidBridge), whose
// onDateClicked lists that period's bonds.
var data = [];        // the DistributionBean list
var selected = -1;    // index of the picked period

function renderChart(json, dateIndex) {
  data = JSON.parse(json) || [];
  selected = dateIndex === undefined ? 0 : dateIndex;
  draw();
}

function draw() {
  var c = startDrawing("11px sans-serif"), ctx = c.ctx, w = c.w, h = c.h;
  if (!data.length) {
    drawNoData(c);
    return;
  }
  var top = 36, bottom = h - 22, left = 24, right = w - 24;
  var max = Math.max.apply(null, data.map(function (d) { return Number(d.issue_volume) || 0; }).concat([1]));
  var slot = (right - left) / data.length;
  var barW = Math.min(28, slot * 0.6);
  var labelEvery = Math.ceil(data.length * 48 / (right - left));  // room for a label about every 48px
  data.forEach(function (d, i) {
    var bh = (Number(d.issue_volume) || 0) / max * (bottom - top);
    var x = left + slot * i + (slot - barW) / 2;
    ctx.fillStyle = i === selected ? "#FF6F0E" : "#1A8CFF";
    ctx.fillRect(x, bottom - bh, barW, bh);
    ctx.fillStyle = "#282828";
    if (i % labelEvery === 0) ctx.fillText(d.date, x + barW / 2, h - 6);
    bars.push({ x: left + slot * i, y: top, w: slot, h: bottom - top, index: i });
  });
  if (selected >= 0 && selected < data.length) {
    var s = data[selected];
    ctx.fillStyle = "#282828";
    ctx.fillText(s.date + "  " + s.issue_volume + "亿  " + s.total + "只", w / 2, 16);
  }
}

function onBarTapped(i) {
  selected = i;
  draw();
  var bridge = window.AndroidExpirationBridge || window.AndroidBridge;
  if (bridge) bridge.onDateClicked(data[i].date);
}
