// The canvas that each chart_*.html page draws on (its <canvas id="chart">, the whole page): startDrawing sizes it to
// the screen's pixels and clears it, drawNoData says there is nothing to draw, and a tap inside a bar's hit box in
// `bars` goes to the page's onBarTapped(index). The page's draw() runs again when the page is resized.
var canvas = document.getElementById("chart");
var bars = [];        // hit boxes of the drawn bars: {x, y, w, h, index}

// Sizes and clears the canvas; returns its context (with the font, text centred) and its size in CSS pixels.
function startDrawing(font) {
  var ratio = window.devicePixelRatio || 1;
  var w = canvas.clientWidth, h = canvas.clientHeight;
  canvas.width = w * ratio;
  canvas.height = h * ratio;
  var ctx = canvas.getContext("2d");
  ctx.setTransform(ratio, 0, 0, ratio, 0, 0);
  ctx.clearRect(0, 0, w, h);
  ctx.font = font;
  ctx.textAlign = "center";
  bars = [];
  return { ctx: ctx, w: w, h: h };
}

function drawNoData(c) {
  c.ctx.fillStyle = "#999";
  c.ctx.fillText("暂无数据", c.w / 2, c.h / 2);
}

canvas.addEventListener("click", function (e) {
  var r = canvas.getBoundingClientRect(), px = e.clientX - r.left, py = e.clientY - r.top;
  bars.forEach(function (b) {
    if (px >= b.x && px < b.x + b.w && py >= b.y && py <= b.y + b.h) onBarTapped(b.index);
  });
});
window.addEventListener("resize", function () { draw(); });
