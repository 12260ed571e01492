// The article page: everything it shows comes from the app through the "kpdetail" bridge.
var kp = window.kpdetail;

function el(id) { return document.getElementById(id); }

function text(s) { var d = document.createElement('div'); d.textContent = s == null ? '' : s; return d.innerHTML; }

function loadFontsize() {
  document.body.className = document.body.className.replace(/ ?font-\w+/g, '') + ' font-' + kp.getFontsize();
}

function loadTheme() {
  document.body.className = document.body.className.replace(/ ?night/g, '') + (kp.getTheme() == 1 ? ' night' : '');
}

function loadVotes() {
  el('like').className = kp.getLiked() == 1 ? 'vote on' : 'vote';
  el('like-count').innerHTML = kp.getLikeCount();
  el('dislike').className = kp.getDisliked() == 1 ? 'vote on' : 'vote';
  el('dislike-count').innerHTML = kp.getDislikeCount();
}

function loadComment() {
  var list = JSON.parse(kp.getComment() || '[]'), html = '';
  for (var i = 0; i < list.length; i++) {
    var c = list[i];
    html += '<li><b>' + text(c.user ? c.user.name : '') + '</b> ' + c.comment + '</li>';
  }
  el('comments').innerHTML = html;
  el('comments-box').style.display = list.length ? 'block' : 'none';
}

function loadRelated() {
  var list = JSON.parse(kp.getRelated() || '[]'), html = '';
  for (var i = 0; i < list.length; i++) {
    html += '<li onclick="kp.getRelatedClick(' + list[i].id + ',\'' + text(list[i].find_id) + '\',' + i + ')">'
        + text(list[i].title) + '</li>';
  }
  el('related').innerHTML = html;
  el('related-box').style.display = list.length ? 'block' : 'none';
}

function loadAd() {
  var title = kp.getAdTitle();
  if (!title) { return; }
  el('ad').innerHTML = '<img src="' + kp.getAdSrc() + '"><p>' + text(title) + '</p>';
  el('ad').onclick = function () { kp.onAdClick(kp.getAdUrl()); };
  el('ad').style.display = 'block';
  kp.onAdShow();
}

window.onload = function () {
  loadTheme();
  loadFontsize();
  el('title').innerHTML = text(kp.getTitle());
  el('time').innerHTML = text(kp.getDisplaytime());
  el('content').innerHTML = kp.getContent();
  if (kp.hasSourceInfo()) {
    el('source').innerHTML = '<img src="' + kp.getSourceLogo() + '"><span>' + text(kp.getSourceName()) + '</span>';
    el('source').onclick = function () { kp.onSourceClick(); };
  }
  loadVotes();
  el('like').onclick = function () { kp.onPostLike(); };
  el('dislike').onclick = function () { kp.onPostDislike(); };
  el('comments-box').onclick = function () { kp.onCommentClick(); };
  window.onscroll = function () {
    kp.setClientReadPercent((window.scrollY + window.innerHeight) / document.body.scrollHeight);
  };
  kp.onLoadFinished();
};
