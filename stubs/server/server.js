// Stand-in for the app's back end: the main REST server and its sibling hosts (users, stream,
// subscription, AI hints), the GenieAsk micro-services (login, user, sticker, attachment, library,
// common) and the Socket.IO chat socket. One HTTPS server on 127.0.0.1 answers every host; the
// hosts are pointed here by the JVM's jdk.net.hosts.file and a trust store (see README
// "Stand-ins"). State lives in var/state.json, content in bank.json.
'use strict';
const fs = require('fs');
const path = require('path');
const https = require('https');
const crypto = require('crypto');
const { execFileSync } = require('child_process');
const { Server } = require('socket.io');

const HERE = __dirname;
const VAR = process.env.STATE_DIR || path.join(HERE, 'var');
const PORT = Number(process.env.PORT || 443);
const HOST = process.env.HOST || '127.0.0.1'; // a loopback address of its own lets several copies run side by side
const bank = JSON.parse(fs.readFileSync(path.join(HERE, 'bank.json'), 'utf8'));
const S = bank.settings;
fs.mkdirSync(VAR, { recursive: true });

// ---- state ----
const STATE_FILE = path.join(VAR, 'state.json');
const state = fs.existsSync(STATE_FILE) ? JSON.parse(fs.readFileSync(STATE_FILE, 'utf8')) : {
  seq: 1000, users: [], sessions: {}, flows: {}, otps: {}, leads: [], worksheets: {}, exams: [],
  examImages: [], reminders: {}, logs: [], channels: {}, messages: [], settings: {}, files: {}
};
if (state.messages.some((m) => !m.reacts)) Object.assign(state, { channels: {}, messages: [], settings: {} }); // chat kept by the first round's shapes starts over
let saveTimer = null;
function save() {
  if (saveTimer) return;
  saveTimer = setTimeout(() => { saveTimer = null; fs.writeFileSync(STATE_FILE, JSON.stringify(state)); }, 200);
}
const nextId = () => String(++state.seq);
const now = () => Math.floor(Date.now() / 1000);
const md5 = (s) => crypto.createHash('md5').update(String(s)).digest('hex');
const pad = (n) => String(n).padStart(2, '0');
// The main API's times are Singapore's (UTC+8, no daylight saving), the zone its readers take them in
// (DateTimeUtil.serverTimeZone, GcDateTimeUtil.serverTimezone); the GenieAsk services answer UTC (iso below).
const SGT = 8 * 3600;
function fmt(sec) { // yyyy-MM-dd HH:mm:ss, Singapore time
  const d = new Date((sec + SGT) * 1000);
  return `${d.getUTCFullYear()}-${pad(d.getUTCMonth() + 1)}-${pad(d.getUTCDate())} ${pad(d.getUTCHours())}:${pad(d.getUTCMinutes())}:${pad(d.getUTCSeconds())}`;
}
function parseDate(s) { // "yyyy-MM-dd[ HH:mm:ss]" (Singapore time) or epoch seconds or milliseconds
  if (!s) return 0;
  if (/^\d+$/.test(String(s))) return Number(s) > 1e12 ? Math.floor(Number(s) / 1000) : Number(s);
  return Math.floor(Date.parse(String(s).replace(' ', 'T') + (String(s).length > 10 ? '+08:00' : 'T00:00:00+08:00')) / 1000) || 0;
}
const list = (v) => (v == null || v === '' ? [] : Array.isArray(v) ? v.map(String) : String(v).trim().startsWith('[') ? JSON.parse(v).map(String) : String(v).split(',').map((x) => x.trim()).filter(Boolean));
const bool = (v) => v === true || v === 'true' || v === '1' || v === 1;

// ---- TLS: a self-signed certificate for every host, a hosts file and a trust store ----
function tls() {
  const key = path.join(VAR, 'key.pem'), cert = path.join(VAR, 'cert.pem');
  if (!fs.existsSync(cert)) {
    const cnf = path.join(VAR, 'san.cnf');
    fs.writeFileSync(cnf, '[req]\ndistinguished_name=dn\nx509_extensions=ext\nprompt=no\n[dn]\nCN=stand-in\n[ext]\n' +
      'basicConstraints=critical,CA:TRUE\nsubjectAltName=' + bank.hosts.map((h) => 'DNS:' + h).concat('IP:127.0.0.1').join(',') + '\n');
    execFileSync('openssl', ['req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '825', '-keyout', key, '-out', cert, '-config', cnf], { stdio: 'ignore' });
  }
  fs.writeFileSync(path.join(VAR, 'hosts'), bank.hosts.map((h) => `${HOST} ${h}`).join('\n') + '\n');
  const store = path.join(VAR, 'truststore.p12');
  if (!fs.existsSync(store)) {
    try {
      execFileSync('keytool', ['-importcert', '-noprompt', '-alias', 'stand-in', '-file', cert, '-keystore', store,
        '-storetype', 'PKCS12', '-storepass', 'changeit'], { stdio: 'ignore' });
    } catch (e) { console.warn('keytool not found: no trust store written'); }
  }
  fs.writeFileSync(path.join(VAR, 'jvm.flags'), `-Djdk.net.hosts.file=${path.join(VAR, 'hosts')} -Djavax.net.ssl.trustStore=${store} -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12\n`);
  return { key: fs.readFileSync(key), cert: fs.readFileSync(cert) };
}

// ---- request bodies ----
function parseMultipart(buf, type) {
  const m = /boundary=(?:"([^"]+)"|([^;]+))/.exec(type);
  const out = {};
  if (!m) return out;
  const sep = Buffer.from('--' + (m[1] || m[2]));
  let pos = buf.indexOf(sep);
  while (pos >= 0) {
    const start = pos + sep.length + 2;
    const next = buf.indexOf(sep, start);
    if (next < 0) break;
    const part = buf.subarray(start, next - 2);
    const headEnd = part.indexOf('\r\n\r\n');
    const head = part.subarray(0, headEnd).toString();
    const name = (/name="([^"]*)"/.exec(head) || [])[1];
    const filename = (/filename="([^"]*)"/.exec(head) || [])[1];
    const data = part.subarray(headEnd + 4);
    if (name) out[name] = filename !== undefined ? { filename, data } : data.toString();
    pos = next;
  }
  return out;
}
function parseBody(req, buf) {
  const type = req.headers['content-type'] || '';
  const body = {};
  for (const [k, v] of new URL(req.url, 'https://x').searchParams) body[k] = k in body ? [].concat(body[k], v) : v; // a repeated key (ids=1&ids=2) keeps every value
  if (!buf.length) return body;
  if (type.includes('application/json')) {
    try { return Object.assign(body, JSON.parse(buf.toString())); } catch (e) { /* a form body sent under a JSON header: read as a form */ }
  }
  if (type.includes('multipart/form-data')) return Object.assign(body, parseMultipart(buf, type));
  if (req.method === 'PUT') return Object.assign(body, { raw: buf });
  for (const [k, v] of new URLSearchParams(buf.toString())) {
    if (k.endsWith('[]')) (body[k.slice(0, -2)] = body[k.slice(0, -2)] || []).push(v); else body[k] = v;
  }
  return body;
}

// ---- answers ----
const send = (res, status, obj) => { res.writeHead(status, { 'Content-Type': 'application/json' }); res.end(JSON.stringify(obj)); };
const ok = (res, obj = {}) => send(res, 200, Object.assign({ error: false, error_code: null, error_msg: null }, obj));
const fail = (res, msg, code = '1', status = 200) => send(res, status, { error: true, error_code: code, error_msg: msg, message: msg });

// ---- accounts and tokens ----
function findUser(ctx) {
  const uid = ctx.req.headers.uid || ctx.body.UID || ctx.body.uid;
  const auth = String(ctx.req.headers.authorization || '').replace(/^Bearer\s*/i, '').trim();
  if (auth && auth !== 'null') {
    const s = state.sessions[auth];
    if (!s || s.revoked || s.expires_at <= now()) return { tokenRejected: true };
    return { user: state.users.find((u) => u.user_id === s.user_id) };
  }
  return { user: uid ? state.users.find((u) => u.user_uid === uid) : null };
}
function issueToken(user, device) {
  const token = crypto.randomBytes(24).toString('hex');
  state.sessions[token] = { user_id: user.user_id, device, created_at: now(), expires_at: now() + S.token_lifetime_seconds };
  save();
  return token;
}
function loginData(u) {
  return {
    user_type: u.user_type, user_id: u.user_id, user_login: u.user_login, first_name: u.first_name, last_name: u.last_name,
    email_address: u.email_address, contact: u.contact, user_uid: u.user_uid, session_lifetime: S.token_lifetime_seconds,
    pp: u.pp || '', dob: u.dob || '', gender: u.gender || '', date_created: u.date_created, level_id: String(u.level_id)
  };
}
function profile(u) {
  const d = loginData(u);
  delete d.user_uid; delete d.session_lifetime;
  d.bubble = u.bubbles || 0;
  d.country_code = u.country_code || ''; // digits, as sign-up sent them ("65"); Edit contact shows "+65"
  d.show_nps_survey = !u.nps_action; // the accounts here are students: the NPS pop-up shows until they answer it
  return d;
}
function microUser(u) {
  return {
    user_id: u.user_id, first_name: u.first_name, last_name: u.last_name, display_name: `${u.first_name} ${u.last_name}`.trim(),
    email: u.email_address, phone: u.contact, status: 'active', user_type: 'USER_TYPE_STUDENT', avatar: u.pp || '' // the accounts here are students
  };
}
const byLogin = (name) => state.users.filter((u) => name && [u.user_login, u.email_address, u.contact, u.country_code + u.contact].includes(String(name)));

// ---- question bank ----
const question = (id) => bank.questions.find((q) => q.part_id === String(id));
const topic = (id) => bank.topics.find((t) => t.topic_id === String(id));
const subjectOf = (id) => bank.subjects.find((s) => s.subject_id === String(id));
function normalise(a) { return String(a == null ? '' : a).toLowerCase().replace(/\s+/g, ' ').replace(/[.]$/, '').trim(); }
function decodeAnswer(a) { try { return decodeURIComponent(String(a).replace(/\+/g, ' ')); } catch (e) { return String(a); } }
// An option as its position: the app sends letters (A-D), the bank numbers (1-4).
function option(a) { const s = String(a == null ? '' : a).trim().toUpperCase(); return 'ABCD'.includes(s) && s ? 'ABCD'.indexOf(s) + 1 : Number(s); }
// A fraction as its value: the app's math sheet writes \(\frac{3}{8}\), the bank 3/8; anything else: null
function fraction(a) {
  const m = /^(?:\\\(\s*\\frac\{\s*(-?\d+)\s*\}\{\s*(\d+)\s*\}\s*\\\)|(-?\d+)\s*\/\s*(\d+))$/.exec(String(a == null ? '' : a).trim());
  return m && Number(m[2] || m[4]) ? Number(m[1] || m[3]) / Number(m[2] || m[4]) : null;
}
function mark(q, answer) {
  const value = fraction(answer);
  const correct = q.type === '1' ? option(answer) === option(q.correct_answer)
    : normalise(answer) === normalise(q.correct_answer) || (value !== null && value === fraction(q.correct_answer));
  return { correct, mark_awarded: correct ? Number(q.marks) : 0 };
}
function wsStats(ws) {
  const answers = Object.values(ws.answers).filter((a) => a.submitted);
  const maxMarks = ws.part_ids.reduce((n, id) => n + Number(question(id).marks), 0);
  const awarded = answers.reduce((n, a) => n + a.mark_awarded, 0);
  const right = answers.filter((a) => a.correct).length;
  return { answered: answers.length, maxMarks, awarded, right, wrong: answers.length - right, completed: answers.length === ws.part_ids.length || !!ws.closed };
}
function worksheetData(ws) {
  const st = wsStats(ws);
  return {
    worksheet_id: ws.worksheet_id, worksheet_list_id: Number(ws.worksheet_id), worksheet_name: ws.worksheet_name, worksheet_level: ws.level,
    status: 1, issue_date: fmt(ws.issue_date), due_date: ws.due_date ? fmt(ws.due_date) : '', // status 1: WorksheetStatus ACTIVE; completion is told by completed and state
    finish_date: ws.finish_date ? fmt(ws.finish_date) : '', date_updated: fmt(ws.updated), bubbly_reward: String(ws.part_ids.length),
    state: st.completed ? 1 : 0, hide_solution: 0, hide_explanation: 0, completed: st.completed ? 1 : 0, mark_total: String(st.maxMarks),
    answer_unmarked: 0, total_mark_awarded: st.awarded, total_max_marks: st.maxMarks, num_of_answered: st.answered, num_of_q: ws.part_ids.length,
    total_correct_answer: st.right, total_wrong_answer: st.wrong, total_unattempted: ws.part_ids.length - st.answered, worksheet_type: ws.type,
    preset_worksheet_type: 0, is_parent: 0, mock_exam_type: 0, abused: 0, is_worksheet_preset: ws.preset_topic_id ? 1 : 0, is_force_marking: false, // a starter: NORMAL and preset, which the app reads as MASTER
    online_lesson_id: ws.online_lesson_id || null, total_answer_not_verified: 0, timed_ws_limit: ws.time_limit || 0,
    remaining_time: ws.remaining_time == null ? ws.time_limit || 0 : ws.remaining_time, time_taken: ws.time_taken || 0,
    worksheet_result_url: st.completed ? reportUrl(ws) : null // the completed worksheet's report page (the review's report icon)
  };
}
function reportUrl(ws) {
  if (!ws.report_key) { ws.report_key = crypto.randomBytes(12).toString('hex'); save(); }
  return `https://developer.studyhub.example/api/student/worksheet_report/${ws.report_key}`;
}
function questionItems(q) {
  return { part_id: q.part_id, mark: q.marks, status: '1', section_id: q.topic_id, items: [{ part_id: q.part_id, q_order: '1', value: q.question, part: '', type: 'text' }] };
}
const solutionItems = (q) => [{ value: q.solution, explanation: q.explanation, s_order: '1', type: 'text' }];
const topicLite = (q) => [{ id: q.topic_id, topic: topic(q.topic_id).topic_name }];
function questionLite(ws, id, i, body) {
  const q = question(id), a = ws.answers[id] || {};
  const showAnswer = a.submitted || bool(body.all_answer);
  return {
    part_id: q.part_id, type: q.type, num_of_options: q.num_of_options, question: q.question, marks: q.marks,
    submitted: a.submitted ? '1' : '0', marked: a.submitted ? String(a.mark_awarded) : null, correct: a.submitted ? (a.correct ? '1' : '0') : null,
    answer_id: a.answer_id || 0, answer: a.answer || null, numbering: String(i + 1), num_sequence: i + 1,
    image_answer: (a.images || []).map((img, n) => ({ image_url: `https://developer.studyhub.example/api/files/${img}`, ctr: String(n + 1), image_answer_id: String(img), date_image_updated: fmt(a.at) })),
    correct_answer: showAnswer ? q.correct_answer : null, date_updated: fmt(ws.updated), answer_date_updated: a.at || 0,
    answer_time: a.answer_time ? String(a.answer_time) : null, is_verify: a.submitted ? '1' : '0', auto_marking: '1', ai_marking: '0',
    question_structure: questionItems(q), solution_structure: showAnswer && bool(body.get_question_solution) ? solutionItems(q) : null,
    correctness_statistic: correctness(q.part_id), topic: bool(body.load_topic) ? topicLite(q) : null
  };
}
function correctness(partId) { // share of all students' submitted answers to this part that were right
  const all = Object.values(state.worksheets).map((w) => w.answers[partId]).filter((a) => a && a.submitted);
  const pct = all.length ? Math.round(100 * all.filter((a) => a.correct).length / all.length) : 100;
  return { correct: String(all.filter((a) => a.correct).length), total: String(all.length), user_show: String(all.length), percentage_show: String(pct) };
}
// type is the app's Constant.WorksheetType: NORMAL (1) unless the generation path gives its own (GENIE 2, REVISION 7, CUSTOMISED_ANOTHER 10)
function newWorksheet(user, subjectId, partIds, name, extra = {}) {
  const ws = Object.assign({
    worksheet_id: nextId(), student_id: user.user_id, subject_id: String(subjectId), part_ids: partIds, worksheet_name: name,
    level: [...new Set(partIds.map((id) => topic(question(id).topic_id).level_id))].join(','), type: 1,
    issue_date: now(), due_date: now() + 7 * 86400, updated: now(), answers: {}, closed: false
  }, extra);
  state.worksheets[ws.worksheet_id] = ws;
  save();
  return ws;
}
function generateFromTopics(ctx, topicIds, subjectId, name, extra) {
  const topics = topicIds.map(topic).filter((t) => t && (!subjectId || t.subject_id === String(subjectId)));
  const parts = bank.questions.filter((q) => topics.some((t) => t.topic_id === q.topic_id)).map((q) => q.part_id);
  if (!parts.length) return null;
  return newWorksheet(ctx.user, subjectId || topics[0].subject_id, parts, name || topics.map((t) => t.topic_name).join(', '), extra);
}
const myWorksheets = (user, subjectId) => Object.values(state.worksheets)
  .filter((w) => !w.quiz && w.assigned !== false && w.student_id === user.user_id && (!subjectId || w.subject_id === String(subjectId)));
function topicScores(user, subjectId) {
  const scores = {};
  for (const ws of myWorksheets(user, subjectId)) {
    for (const [id, a] of Object.entries(ws.answers)) {
      if (!a.submitted) continue;
      const t = question(id).topic_id, s = (scores[t] = scores[t] || { awarded: 0, max: 0, parts: [] });
      s.awarded += a.mark_awarded; s.max += Number(question(id).marks); s.parts.push(id);
    }
  }
  return scores;
}
const level = (pct) => (pct >= 80 ? 3 : pct >= 50 ? 2 : pct > 0 ? 1 : 0);
function streakTimeline(user) { // days of the last week on which the student submitted an answer
  const days = new Set();
  for (const ws of myWorksheets(user)) for (const a of Object.values(ws.answers)) if (a.submitted) days.add(fmt(a.at).slice(0, 10));
  const out = [];
  for (let i = 6; i >= 0; i--) {
    const day = fmt(now() - i * 86400).slice(0, 10);
    out.push({ day: 7 - i, is_today: i === 0, is_salvaging: false, attempt_date: days.has(day) ? day : '', bubble_amount: days.has(day) ? 1 : 0, state_bubble: days.has(day) ? 1 : 0 });
  }
  return out;
}

// ---- lessons ----
const lessonStart = (l) => (l.hourly ? now() - (now() % 3600) : parseDate(l.date_time)); // an hourly class starts on each hour
function classSchedule(l, user) {
  const c2s = user && Object.values(state.worksheets).find((w) => w.online_lesson_id === l.online_lesson_id && w.student_id === user.user_id && !w.quiz);
  const start = lessonStart(l), end = start + Number(l.duration) * 60;
  return {
    online_lesson_id: l.online_lesson_id, meeting_room_id: l.meeting_room_id, topic: l.topic, level_id: l.level_id, subject_ids: l.subject_ids,
    subjects: l.subject_ids.map((id) => subjectOf(id).subject), date_time: fmt(start), duration: l.duration, password: l.password || null,
    is_live: now() >= start && now() < end, url_recording: l.url_recording, eligible: false, locked: true, thumbnail: '', image_link: '',
    description: l.description, worksheets: Object.values(state.worksheets).filter((w) => w.online_lesson_id === l.online_lesson_id && user && w.student_id === user.user_id)
      .map((w) => ({ worksheet_id: w.worksheet_id, worksheet_name: w.worksheet_name, subject_id: w.subject_id })),
    notification_status: user && state.reminders[user.user_id + ':' + l.online_lesson_id] ? 1 : 0, class_type: l.class_type,
    rocketeers_lesson: 0, quiz_status: 0, has_quiz: '0', limit_reached: false, is_wowza: l.engine === 'wowza', is_livekit: l.engine === 'livekit',
    // the media hosts of a live class (Wowza's signalling, LiveKit's server): no stream engine answers them here
    stream_url: { primary: [], secondary: [], url: l.engine === 'livekit' ? [S.livekit_url] : [], token: [] },
    webrtc_url: { socket: l.engine === 'wowza' ? [{ url: S.wowza_signalling_url, application_name: 'webrtc' }] : [], polling_url: [],
      stream_name: { primary: l.engine === 'wowza' ? l.meeting_room_id : '', secondary: '' } },
    polling_urls: [], generate_ws: false, generate_status: false, generate_ws_mode: 0,
    lesson_plan_topics: [{ id: l.topic_id, name: topic(l.topic_id).topic_name, topic_id: l.topic_id }],
    c2s_worksheet_id: c2s ? c2s.worksheet_id : null, c2s_time_limit: c2s && c2s.time_limit ? String(c2s.time_limit) : '' // the class-to-smart worksheet made for this lesson
  };
}

// ---- routes ----
const R = {};
const authed = (fn) => (ctx) => (ctx.tokenRejected ? fail(ctx.res, 'Token expired', '401', 401) : ctx.user ? fn(ctx) : fail(ctx.res, 'User not found', '403'));

R['user/get_version/json'] = ({ res, body }) => {
  const cmp = (a, b) => { const x = String(a || '0').split('.').map(Number), y = String(b).split('.').map(Number); for (let i = 0; i < 3; i++) if ((x[i] || 0) !== (y[i] || 0)) return (x[i] || 0) - (y[i] || 0); return 0; };
  ok(res, { data: { latest_version: S.latest_version, must_update: cmp(body.version, S.min_supported_version) < 0 } });
};
R['v2/student/get_server_time/json'] = ({ res }) => ok(res, { data: now() });
R['user/get_country_list/json'] = ({ res }) => ok(res, { data: bank.countries });
function levelsWithSubjects() {
  return bank.levels.map((l) => ({ level_id: l.level_id, level_name: l.level_name, short_level_name: l.short_level_name,
    subjects: l.subject_ids.map((id) => ({ subject_id: Number(id), display_name: subjectOf(id).display_name })) }));
}
R['user/get_level_list/json'] = ({ res }) => ok(res, { data: levelsWithSubjects() });
R['user/get_subject_signup_list/json'] = R['user/get_level_list/json'];

R['user/login/json'] = ({ res, body }) => {
  let users = byLogin(body.username).filter((u) => u.password_md5 === md5(body.password || ''));
  if (!users.length) return fail(res, 'Wrong username or password', '2');
  if (body.account_index != null && users[Number(body.account_index)]) users = [users[Number(body.account_index)]];
  else if (!bool(body.multiple_account)) users = users.slice(0, 1);
  for (const u of users) if (body.device_id) u.devices = [...new Set([...(u.devices || []), body.device_id])];
  save();
  // each account logged in gets its session token and expiry (LoginData.accessToken, expiredAt in epoch seconds)
  ok(res, { data: users.map((u) => { const token = issueToken(u, body.device_unique_id); return Object.assign(loginData(u), { access_token: token, expired_at: state.sessions[token].expires_at }); }),
    unread_notification: 0, force_change_password: 0 });
};
R['login'] = ({ res, body }) => R['user/login/json']({ res, body });
R['user/create_account/json'] = ({ res, body }) => {
  const errs = [];
  for (const f of ['first_name', 'email', 'password', 'mobile_number']) if (!String(body[f] || '').trim()) errs.push({ id: f, msg: `${f} is required` });
  if (body.email && byLogin(body.email).length) errs.push({ id: 'email', msg: 'Email is already registered' });
  if (body.mobile_number && state.users.some((u) => u.contact === String(body.mobile_number) && u.country_code === String(body.country_code))) errs.push({ id: 'mobile_number', msg: 'Mobile number is already registered' });
  if (errs.length) return send(res, 200, { error: true, error_code: '3', error_msg: errs[0].msg, error_form: errs });
  const u = {
    user_id: nextId(), user_uid: crypto.randomBytes(16).toString('hex'), user_type: '1', user_login: String(body.email),
    first_name: body.first_name, last_name: body.last_name || '', email_address: body.email, contact: String(body.mobile_number),
    country_code: String(body.country_code || ''), level_id: String(body.academic_level_id || ''), subject_ids: list(body.subject_ids),
    password_md5: md5(body.password), parent_id: body.parent_id || '', date_created: fmt(now()), bubbles: 0,
    devices: body.device_id ? [body.device_id] : []
  };
  state.users.push(u); save();
  ok(res, { data: loginData(u) });
};
// step 1 sends the country code as "65" and the number as digits, the OTP screen "+65" and the number as typed
const otpKey = (countryCode, mobile) => `${String(countryCode).replace(/\D/g, '')}:${String(mobile).replace(/\D/g, '')}`;
function makeOtp(countryCode, mobile) {
  const code = String(crypto.randomInt(100000, 1000000)), exp = now() + S.otp_lifetime_seconds;
  state.otps[otpKey(countryCode, mobile)] = { code, exp }; save();
  console.log(`OTP for +${countryCode} ${mobile}: ${code}`); // no SMS gateway: the code shows in the log
  return exp;
}
R['user/get_otp_code/json'] = ({ res, body }) => {
  if (!body.mobile) return fail(res, 'Mobile number is required');
  ok(res, { expired_date: fmt(makeOtp(body.country_code, body.mobile)) });
};
R['user/verify_otp_code/json'] = ({ res, body }) => {
  const o = state.otps[otpKey(body.country_code, body.mobile)];
  if (!o || o.exp <= now() || o.code !== String(body.otp_code)) return fail(res, 'Invalid or expired code');
  o.verified = true; save(); ok(res);
};
R['user/sign_up_lead_with_mobile_number/json'] = ({ res, body }) => {
  const lead = { parent_id: nextId(), country_code: body.country_code, mobile: body.mobile_number, uid: body.UID };
  state.leads.push(lead);
  makeOtp(body.country_code, body.mobile_number); // step 1 leaves for the OTP screen, so the code is sent now
  ok(res, { data: { parent_id: lead.parent_id, can_request_otp: 1 } });
};
R['homepage/create_lead_mobile/json'] = ({ res, body }) => {
  if (!body.user_mobile && !body.email_address) return fail(res, 'Mobile number or email is required');
  state.leads.push(Object.assign({ parent_id: nextId() }, body)); save(); ok(res);
};
R['user/refresh_token/json'] = ({ req, res, body }) => {
  const old = String(body.refreshToken || '').replace(/^Bearer\s*/i, '').trim(), s = state.sessions[old];
  const u = s && !s.revoked && state.users.find((x) => x.user_id === s.user_id);
  if (!u || (req.headers.uid && req.headers.uid !== u.user_uid)) return fail(res, 'Invalid refresh token', '401', 401);
  const token = issueToken(u, s.device);
  ok(res, { data: { access_token: token, expired_at: state.sessions[token].expires_at } });
};
R['user/get_detail/json'] = authed(({ res, user }) => ok(res, { data: profile(user) }));
// me/info serves both the users host (ProfileResponse: data) and the micro-service (ResponseMyUserService: user)
R['me/info'] = authed(({ res, user }) => ok(res, { data: profile(user), user: microUser(user) }));
const editProfile = authed(({ res, body, user }) => {
  for (const f of ['first_name', 'last_name', 'contact', 'email_address', 'user_login', 'dob', 'gender']) if (body[f] != null) user[f] = body[f];
  save(); ok(res, { data: profile(user) });
});
R['user/change_profile_data/json'] = editProfile;
R['user/change_profile/json'] = authed(({ res, body, user }) => {
  if (!body.image || !body.image.data) return fail(res, 'Image is required');
  const id = nextId(); state.files[id] = { name: body.image.filename, data: body.image.data.toString('base64') };
  user.pp = `https://developer.studyhub.example/api/files/${id}`; save();
  ok(res, { pp: user.pp, data: { pp: user.pp } });
});
const changePassword = authed(({ res, body, user }) => {
  if (user.password_md5 !== md5(body.old_password || '')) return fail(res, 'Old password is wrong');
  if (!body.new_password) return fail(res, 'New password is required');
  user.password_md5 = md5(body.new_password);
  if (bool(body.logout_other_devices) || bool(body.logout_another_devices)) for (const s of Object.values(state.sessions)) if (s.user_id === user.user_id) s.revoked = true;
  save(); ok(res);
});
R['user/change_password/json'] = changePassword;
R['users/change-password'] = changePassword;
const forgot = ({ res, body }) => {
  const u = byLogin(body.username || body.email || body.identifier)[0];
  if (!u) return fail(res, 'Account not found');
  ok(res, { msg: `Reset instructions were sent to ${u.email_address.replace(/^(.).*@/, '$1***@')}` });
};
R['user/forgot_password/json'] = forgot;
R['users/forget-password'] = forgot;
const logout = authed(({ res, body, user, req }) => {
  user.devices = (user.devices || []).filter((d) => d !== body.device_id);
  const auth = String(req.headers.authorization || '').replace(/^Bearer\s*/i, '');
  if (state.sessions[auth]) state.sessions[auth].revoked = true;
  // a logout by UID (user/logout/json) ends the sessions that this device's logins began
  for (const s of Object.values(state.sessions)) if (body.device_unique_id && s.user_id === user.user_id && s.device === body.device_unique_id) s.revoked = true;
  save(); ok(res, { data: true });
});
R['user/logout/json'] = logout;
R['logout'] = logout;
R['user/register_device_id/json'] = authed(({ res, body, user }) => { if (!body.device_id) return fail(res, 'device_id is required'); user.devices = [...new Set([...(user.devices || []), body.device_id])]; save(); ok(res); });
R['user/delete_device_id/json'] = authed(({ res, body, user }) => { user.devices = (user.devices || []).filter((d) => d !== body.device_id); save(); ok(res); });
R['user/account_deletion_request/json'] = authed(({ res, body, user }) => { user.deletion_requested = Number(body.request_type); save(); ok(res); });
const notifSettings = authed(({ res, user }) => ok(res, { data: bank.notification_settings.map((n) => Object.assign({}, n, { notif_status: !(user.notif_off || []).includes(`${n.notif_type}:${n.notif_channel}`) })) }));
R['user/get_notification_setting/json'] = notifSettings;
R['user/set_notification_setting/json'] = authed(({ res, body, user }) => {
  const k = `${body.notif_type}:${body.notif_channel}`, off = new Set(user.notif_off || []);
  if (bool(body.notif_status)) off.delete(k); else off.add(k);
  user.notif_off = [...off]; save(); ok(res);
});
R['student/get_dictionary_setting/json'] = authed(({ res, user }) => ok(res, { data: { dictionary_setting: user.dictionary === 0 ? '0' : '1' } }));
R['student/update_dictionary_setting/json'] = authed(({ res, body, user }) => { user.dictionary = Number(body.setting); save(); ok(res); });
// notifications are derived from the state (NotificationType ids): worksheets due within two days (42) and
// completed (4), exam results submitted (44), lessons with a reminder starting within a day (85), replies to the
// student's chat messages (127) and private messages (125); track_notification marks one read
// each row's action is a push's (NotificationUtil): worksheets 1, exam results 3, classes 5, chat 9
const notificationActions = { 4: 1, 42: 1, 44: 3, 85: 5, 125: 9, 127: 9 };
function notifications(user) {
  const out = [], read = user.notif_read || {}, add = (id, at, type, title, text, extra = {}) =>
    out.push(Object.assign({ notification_id: id, notification_date: fmt(at), date_read: read[id] ? fmt(read[id]) : '', notification_type: String(type), notification_action: String(notificationActions[type]), notification_title: title, notification_text: text, student_id: user.user_id }, extra));
  for (const w of myWorksheets(user)) {
    if (wsStats(w).completed) add(`ws-done-${w.worksheet_id}`, w.finish_date || w.updated, 4, 'Worksheet completed', `You completed ${w.worksheet_name}.`, { worksheet_id: w.worksheet_id, subject_id: w.subject_id });
    else if (w.due_date && w.due_date - now() < 2 * 86400) add(`ws-due-${w.worksheet_id}`, Math.min(now(), w.due_date - 2 * 86400), 42, 'Worksheet due soon', `${w.worksheet_name} is due on ${fmt(w.due_date).slice(0, 10)}.`, { worksheet_id: w.worksheet_id, subject_id: w.subject_id });
  }
  for (const e of state.exams.filter((x) => x.student_id === user.user_id)) add(`exam-${e.id}`, parseDate(e.create_date), 44, 'Exam result submitted', `${e.exam_name}: ${e.marks}/${e.max_marks}`, { student_exam_score_id: e.id, subject_id: e.subject_id });
  for (const l of bank.lessons) {
    const start = lessonStart(l);
    if (state.reminders[user.user_id + ':' + l.online_lesson_id] && start > now() && start - now() < 86400) add(`lesson-${l.online_lesson_id}`, start - 86400, 85, 'Upcoming class', `${l.topic} starts at ${fmt(start)}.`, { online_lesson_id: l.online_lesson_id, date_time: fmt(start) });
  }
  const own = new Set(state.messages.filter((m) => m.sender_id === user.user_id).map((m) => m.id));
  for (const m of state.messages) {
    const c = state.channels[m.channel_id];
    if (m.sender_id === user.user_id || m.is_deleted || !c || !c.members.includes(user.user_id)) continue;
    if (own.has(m.reply_message_id)) add(`reply-${m.id}`, Math.floor(m.sent_at / 1000), 127, 'New reply', m.content.text, { channel_id: c.id, class_name: c.name, message_id: m.id });
    else if (c.type === 'CHANNEL_TYPE_PRIVATE') add(`pm-${m.id}`, Math.floor(m.sent_at / 1000), 125, c.name, m.content.text, { channel_id: c.id, class_name: c.name, message_id: m.id });
  }
  return out.sort((a, b) => (a.notification_date < b.notification_date ? 1 : -1));
}
R['v2/user/get_notifications/json'] = authed(({ res, body, user }) => {
  let rows = notifications(user);
  const at = (id) => rows.findIndex((n) => n.notification_id === id);
  if (body.older_id && at(body.older_id) >= 0) rows = rows.slice(at(body.older_id) + 1);
  if (body.load_until_notif_id && at(body.load_until_notif_id) >= 0) rows = rows.slice(0, at(body.load_until_notif_id) + 1);
  else rows = rows.slice(0, Number(body.load_limit) || rows.length);
  ok(res, { data: rows });
});
R['user/track_notification/json'] = authed(({ res, body, user }) => {
  if (!notifications(user).some((n) => n.notification_id === body.notification_id)) return fail(res, 'Notification not found');
  user.notif_read = Object.assign(user.notif_read || {}, { [body.notification_id]: now() }); save(); ok(res);
});
// The student's subjects: those chosen at sign-up, else every subject
const subjectsOf = (user) => (user.subject_ids.length ? user.subject_ids : bank.subjects.map((s) => s.subject_id)).map(subjectOf).filter(Boolean);
// A subject's exam result pop-up: a past exam of the student's level and subject with no result of its kind stored
// and not dismissed (dismiss_exam_score)
const examToReport = (user, s) => bank.exam_dates.find((x) => x.subject_id === s.subject_id && x.level_id === String(user.level_id)
  && parseDate(x.exam_date) <= now() && !(user.exam_dismissed || []).includes(`${x.subject_id}:${x.exam_date_id}`)
  && !state.exams.some((e) => e.student_id === user.user_id && e.subject_id === x.subject_id
    && e.exam_name === bank.exam_types.find((t) => t.exam_type_id === x.exam_type_id).exam_name));
R['v2/student/subject_menu_list/json'] = authed(({ res, user }) => ok(res, {
  data: subjectsOf(user).map((s) => { const x = examToReport(user, s);
    return Object.assign({ exam_date_id: x ? x.exam_date_id : null, show_exam_result_popup: !!x, is_eligible_for_dictionary: true }, s); })
}));
// Purchases are never verified here: every purchase and trial call answers unpaid, and no account is subscribed.
// One row per subject of the student (the app lists them all, plan 0 reading "no subscription").
R['v2/subscription/subject_subscription/json'] = authed(({ res, user }) => ok(res, { data:
  subjectsOf(user).map((s) => ({ subject_id: s.subject_id, subscription_plan_id: 0, subject: s.subject, display_name: s.display_name })) }));
R['subscriptions/:id/access'] = ({ res }) => ok(res, { data: [] });
const unpaid = ({ res }) => fail(res, 'Payment could not be verified', 'unpaid');
R['subscription/purchase_worksheet_android'] = unpaid;
R['subscription/submit_subscription_android'] = unpaid;
R['v2/subscription/assign_vn_trial/json'] = unpaid;
R['v2/student/get_bubble_transaction/json'] = authed(({ res, user }) => ok(res, { data: { bubble_spent: '0', bubble_earned: String(user.bubbles || 0) } }));

// worksheets
R['student/get_worksheet_list/json'] = authed(({ res, body, user }) => {
  const since = parseDate(body.last_update);
  ok(res, { data: myWorksheets(user, body.subject_id).filter((w) => !since || w.updated >= since).map(worksheetData) });
});
const generate = authed((ctx) => {
  const { res, body } = ctx;
  const disallowed = list(body.disallowed_topic_ids);
  const extra = bool(body.is_timed_worksheet) ? { time_limit: 30 * 60 } : {};
  if (body.personalised_revision_id) { // a revision worksheet holds the group's wrongly answered questions
    const g = revisionGroups(ctx.user, body.subject_id).find((x) => x.personalised_revision_id === body.personalised_revision_id);
    if (!g) return fail(res, 'Revision group not found');
    const ws = newWorksheet(ctx.user, body.subject_id, [...new Set(g.questions.map((q) => q.part_id))], `Revision ${g.oW}`, Object.assign(extra, { revision_id: g.personalised_revision_id, type: 7 }));
    return ok(res, { data: { worksheet_id: ws.worksheet_id, worksheet_name: ws.worksheet_name } });
  }
  const barred = abuse(ctx.user, body.subject_id, list(body.topic_ids)).disallowed_topic_ids.map(String);
  const topics = list(body.topic_ids).filter((t) => !disallowed.includes(t) && (bool(body.generate_as_abused) || !barred.includes(t)));
  if (!topics.length && barred.length) return fail(res, 'Finish the open worksheets on these topics first', 'abused');
  const ws = generateFromTopics(ctx, topics, body.subject_id, null, Object.assign(extra, { type: 10 })); // topics the student picked: a customised worksheet
  if (!ws) return fail(res, 'No questions for the chosen topics');
  ok(res, { data: { worksheet_id: ws.worksheet_id, worksheet_name: ws.worksheet_name } });
});
R['student/generate_revision_ws/json'] = generate;
R['v2/student/generate_revision_ws/json'] = generate;
R['v2/student/generate_class_to_smart_worksheet'] = authed((ctx) => {
  const topics = list(ctx.body.lesson_plan_topics).map((t) => (typeof t === 'object' ? t.topic_id || t.id : t));
  const ws = generateFromTopics(ctx, topics, ctx.body.subject_id, ctx.body.worksheet_name, { online_lesson_id: ctx.body.online_lesson_id, time_limit: Number(ctx.body.time_limit) || 0 });
  if (!ws) return fail(ctx.res, 'No questions for the chosen topics');
  ok(ctx.res, { data: { worksheet_id: ws.worksheet_id, worksheet_name: ws.worksheet_name, generate_code: 0 } }); // Smart2ClassRemoteDataStoreImpl takes codes 0 and 1
});
function genieTopics(user, subjectId) { // topics at the student's level not yet mastered
  const scores = topicScores(user, subjectId);
  return bank.topics.filter((t) => t.subject_id === String(subjectId) && (!user.level_id || t.level_id === String(user.level_id)))
    .filter((t) => !scores[t.topic_id] || level(100 * scores[t.topic_id].awarded / scores[t.topic_id].max) < 3);
}
R['student/check_generate_genie_ws/json'] = authed(({ res, body, user }) => (genieTopics(user, body.subject_id).length ? ok(res) : fail(res, 'No topics left to practise')));
R['student/generate_genie_ws/json'] = authed((ctx) => {
  const topics = genieTopics(ctx.user, ctx.body.subject_id), listOnly = ctx.body.auto_generate === 'false' || ctx.body.auto_generate === false; // auto_generate=false lists the topics only
  const ws = !listOnly && topics.length && generateFromTopics(ctx, topics.map((t) => t.topic_id), ctx.body.subject_id, null, { type: 2 });
  if (!ws && !listOnly) return fail(ctx.res, 'No topics left to practise');
  ok(ctx.res, { data: { worksheet_id: ws ? ws.worksheet_id : null, worksheet_name: ws ? ws.worksheet_name : null, unattempted_worksheets: [],
    topics: topics.map((t) => ({ subject_id: t.subject_id, topic_id: t.topic_id, topic_name: t.topic_name, max_level: '3' })) } });
});
const wsOf = (ctx, id) => { const ws = state.worksheets[String(id)]; return ws && ws.student_id === ctx.user.user_id ? ws : null; };
const withWs = (fn) => authed((ctx) => { const ws = wsOf(ctx, ctx.body.worksheet_id || ctx.body.worksheet_ids); return ws ? fn(ctx, ws) : fail(ctx.res, 'Worksheet not found'); });
R['worksheet/question_list/json'] = withWs(({ res, body }, ws) => ok(res, { data: ws.part_ids.map((id, i) => questionLite(ws, id, i, body)) }));
R['worksheet/question_list_by_part_ids/json'] = withWs(({ res, body }, ws) => {
  const want = list(body.question_part_ids);
  ok(res, { data: ws.part_ids.map((id, i) => [id, i]).filter(([id]) => want.includes(id)).map(([id, i]) => questionLite(ws, id, i, body)) });
});
R['question/download/json'] = authed((ctx) => {
  const { res, body } = ctx;
  const wsIds = list(body.worksheet_ids), parts = list(body.part_ids);
  const items = [];
  for (const id of parts) {
    const q = question(id);
    if (!q) continue;
    const ws = wsIds.map((w) => wsOf(ctx, w)).find((w) => w && w.part_ids.includes(id));
    const a = (ws && ws.answers[id]) || {};
    const showSol = bool(body.load_solution) && (a.submitted || bool(body.show_solution) || bool(body.force_load_answer));
    items.push({
      detail: { part_id: id, submitted: !!a.submitted, worksheet_id: ws ? ws.worksheet_id : null, PSLE: '0' },
      question_structure: questionItems(q), solution_structure: showSol ? solutionItems(q) : null,
      correctness_statistic: bool(body.load_statistic) ? correctness(id) : null,
      answer_structure: bool(body.load_answer) && (a.submitted || bool(body.force_load_answer)) ? q.correct_answer : null,
      topic: bool(body.load_topic) ? topicLite(q) : null,
      answer_detail: a.submitted ? { correct: a.correct ? '1' : '0', marked: String(a.mark_awarded), is_verify: '1', auto_marking: '1', ai_marking: '0', check_mark_request: '0', predicted_marks: String(a.mark_awarded), date_updated: fmt(a.at) } : null
    });
  }
  ok(res, { data: items });
});
R['student/save_answers/json'] = withWs(({ res, body, user }, ws) => {
  let rows;
  try { rows = JSON.parse(body.answers || '[]'); } catch (e) { return fail(res, 'Answers are not valid JSON'); }
  const status = [];
  let bubbles = 0;
  for (const [partId, , encoded, , time] of rows) {
    const q = question(partId);
    if (!q || !ws.part_ids.includes(String(partId))) return fail(res, `Question ${partId} is not in this worksheet`);
    const prev = ws.answers[partId] || {};
    if (prev.submitted) return fail(res, `Question ${partId} was already submitted`);
    const answer = decodeAnswer(encoded), m = mark(q, answer), submitted = bool(body.submit);
    ws.answers[partId] = { answer, answer_time: Number(time) || 0, at: now(), submitted, answer_id: prev.answer_id || Number(nextId()),
      correct: submitted && m.correct, mark_awarded: submitted ? m.mark_awarded : 0 };
    if (submitted && m.correct) bubbles += 1;
    status.push({ part_id: String(partId), mark_awarded: submitted ? m.mark_awarded : 0, correctness: submitted ? (m.correct ? '1' : '0') : null,
      statistic: null, correct_answer: submitted ? q.correct_answer : null, answer_id: ws.answers[partId].answer_id, sharing_code: null });
  }
  const st = wsStats(ws);
  if (st.completed && !ws.finish_date) ws.finish_date = now();
  ws.updated = now();
  user.bubbles = (user.bubbles || 0) + bubbles;
  save();
  ok(res, { data: { answer_status: status, completed: st.completed, bubbles } });
});
R['student/upload_image_answer/json'] = withWs(({ res, body }, ws) => {
  if (!body.image || !body.image.data || !ws.part_ids.includes(String(body.part_id))) return fail(res, 'Image and question are required');
  const id = Number(nextId());
  state.files[id] = { name: body.image.filename, data: body.image.data.toString('base64') };
  const a = (ws.answers[body.part_id] = ws.answers[body.part_id] || { at: now() });
  a.images = (a.images || []).concat(id); save();
  ok(res, { data: { image_id: id, image_ctr: String(a.images.length), image_url: `https://developer.studyhub.example/api/files/${id}` } });
});
R['student/delete_image_answer/json'] = withWs(({ res, body }, ws) => {
  const a = ws.answers[body.part_id];
  if (!a || !(a.images || []).includes(Number(body.image_answer_id))) return fail(res, 'Image not found');
  a.images = a.images.filter((i) => i !== Number(body.image_answer_id)); delete state.files[body.image_answer_id]; save(); ok(res);
});
R['worksheet/summary_student_answers/json'] = withWs(({ res }, ws) => ok(res, {
  data: ws.part_ids.map((id, i) => { const q = question(id), a = ws.answers[id] || {}; return { order_no: String(i + 1), part_id: id, answer: a.answer || null, correct: a.submitted ? (a.correct ? '1' : '0') : null, submitted: a.submitted ? '1' : '0', is_verify: a.submitted ? '1' : '0', auto_marking: '1', ai_marking: '0', type: q.type, marked: a.submitted ? String(a.mark_awarded) : null, marks: q.marks }; })
}));
R['v2/worksheet/get_worksheet_detail/json'] = withWs(({ res, user }, ws) => {
  const st = wsStats(ws), d = worksheetData(ws);
  ok(res, { data: { access_end_date: null, access_start_date: null, bubble_awarded: st.right, bubbly_reward: d.bubbly_reward, due_date: d.due_date,
    teacher_time_limit: 0, timed_ws_limit: d.timed_ws_limit, hide_explanation: '0', hide_smart_to_ask: '0', hide_solution: '0', marks_awarded: String(st.awarded),
    marks_total: String(st.maxMarks), preset_worksheet_type: '0', student_worksheet_id: ws.worksheet_id, submitted_questions: String(st.answered),
    time_taken: ws.time_taken || 0, topic_list: [...new Set(ws.part_ids.map((id) => question(id).topic_id))].map(topic).map((t) => ({ id: t.topic_id, level_id: t.level_id, topic: t.topic_name })),
    total_questions: String(ws.part_ids.length), worksheet_level: ws.level, worksheet_name: ws.worksheet_name, worksheet_type: String(ws.type) } });
});
R['worksheet/change_name/json'] = withWs(({ res, body }, ws) => { if (!body.worksheet_name) return fail(res, 'Name is required'); ws.worksheet_name = body.worksheet_name; ws.updated = now(); save(); ok(res, { data: true }); });
R['worksheet/change_due_date/json'] = withWs(({ res, body }, ws) => { ws.due_date = parseDate(body.due_date); ws.updated = now(); save(); ok(res, { data: true }); });
R['worksheet/force_close_worksheet/json'] = withWs(({ res }, ws) => { ws.closed = true; ws.finish_date = ws.finish_date || now(); ws.updated = now(); save(); ok(res, { data: true }); });
R['worksheet/re_open/json'] = withWs(({ res, body }, ws) => { ws.closed = false; ws.finish_date = null; ws.due_date = parseDate(body.due_date) || now() + 7 * 86400; ws.updated = now(); save(); ok(res, { data: true }); });
R['student/update_remaining_time_timed_ws'] = withWs(({ res, body }, ws) => { ws.remaining_time = Number(body.remaining_time); ws.time_taken = Math.round(((ws.time_limit || 0) - ws.remaining_time) / 60); save(); ok(res); }); // time taken in minutes, as the app shows it
R['student/get_latest_unfinished_worksheet/json'] = authed(({ res, body, user }) => {
  const ws = myWorksheets(user, body.subject_id).filter((w) => !wsStats(w).completed).sort((a, b) => b.updated - a.updated)[0];
  ok(res, { data: ws ? { worksheet_id: ws.worksheet_id, subject_id: ws.subject_id } : null });
});
R['student/get_streak_progress/json'] = authed(({ res, user }) => {
  const tl = streakTimeline(user), missed = tl.filter((d) => !d.is_today && !d.attempt_date).length;
  ok(res, { data: { show_streak_progress: tl.some((d) => d.attempt_date), popup_state: user.streak_popup_seen === fmt(now()).slice(0, 10) ? 0 : missed ? 2 : 1,
    popup_detail: { day_missed: missed, bubble_missed: missed }, streak_timeline: tl } });
});
R['student/update_streak_popup_state/json'] = authed(({ res, user }) => { user.streak_popup_seen = fmt(now()).slice(0, 10); save(); ok(res); });
function topicRows(user, subjectId) {
  const scores = topicScores(user, subjectId);
  return bank.topics.filter((t) => t.subject_id === String(subjectId)).map((t) => {
    const s = scores[t.topic_id] || { awarded: 0, max: 0, parts: [] }, pct = s.max ? Math.round(100 * s.awarded / s.max) : 0;
    return { t, s, pct };
  });
}
R['student/get_statistics/json'] = authed(({ res, body, user }) => ok(res, { data: topicRows(user, body.subject_id).map(({ t, s, pct }) => ({
  topic_id: t.topic_id, topic_name: t.topic_name, due_date: null, level: String(level(pct)), max_level: '3', pinned: '0', score: pct, average_score: pct, concepts: [],
  total_mark_awarded: String(s.awarded), total_max_marks: String(s.max), part_ids: s.parts, is_generated: s.parts.length > 0 })) }));
R['student/get_topic_list_mastery_level/json'] = authed(({ res, body, user }) => ok(res, { data: topicRows(user, body.subject_id).map(({ t, s, pct }) => ({
  topic_id: t.topic_id, topic_name: t.topic_name, due_date: null, level: t.level_id, max_level: '3', pinned: '0', student_score: pct, average_score: String(pct), part_ids: s.parts, is_generated: s.parts.length > 0 })) }));
function presetOf(user, t) { // the starter worksheet of a topic: made unassigned, listed once the app assigns it
  return Object.values(state.worksheets).find((w) => w.preset_topic_id === t.topic_id && w.student_id === user.user_id)
    || newWorksheet(user, t.subject_id, bank.questions.filter((q) => q.topic_id === t.topic_id).map((q) => q.part_id), t.topic_name, { preset_topic_id: t.topic_id, assigned: false });
}
R['parents/preset_worksheet/json'] = authed(({ res, body, user }) => ok(res, { data: bank.topics.filter((t) => t.subject_id === String(body.subject_id) && (!user.level_id || t.level_id === String(user.level_id)))
  .map((t) => presetOf(user, t)).map((ws) => ({ worksheet_id: ws.worksheet_id, worksheet_name: ws.worksheet_name, issue_date: ws.assigned === false ? null : fmt(ws.issue_date),
    level_id: topic(ws.preset_topic_id).level_id, topic_id: ws.preset_topic_id, topic_name: ws.worksheet_name, level: topic(ws.preset_topic_id).level_id, answer_unmarked: 0,
    total_mark_awarded: 0, total_max_marks: 0, part_ids: ws.part_ids })) }));
R['parents/assign_worksheet/json'] = withWs(({ res, body }, ws) => { if (ws.assigned === false) Object.assign(ws, { assigned: true, issue_date: now() }); if (body.due_date) ws.due_date = parseDate(body.due_date); if (bool(body.is_timed_worksheet)) ws.time_limit = ws.time_limit || 30 * 60; ws.updated = now(); save(); ok(res); });

// personalised revision: per week, the questions the student got wrong, grouped; the group id names its week and subject
function revisionGroups(user, subjectId) {
  const weeks = {};
  for (const ws of myWorksheets(user, subjectId)) for (const [id, a] of Object.entries(ws.answers)) {
    if (!a.submitted || a.correct) continue;
    const oW = fmt(a.at - ((new Date((a.at + SGT) * 1000).getUTCDay() + 6) % 7) * 86400).slice(0, 10); // Monday of the answer's week
    (weeks[oW] = weeks[oW] || []).push({ id, a });
  }
  return Object.entries(weeks).sort((x, y) => (x[0] < y[0] ? 1 : -1)).map(([oW, rows]) => {
    const topics = [...new Set(rows.map((r) => question(r.id).topic_id))].map(topic);
    const done = myWorksheets(user, subjectId).find((w) => w.revision_id === `rev:${subjectId}:${oW}`);
    return { personalised_revision_id: `rev:${subjectId}:${oW}`, bubbles: String(rows.length), group_date: oW, bubbles_expiry_date: fmt(parseDate(oW) + 14 * 86400).slice(0, 10),
      time_limit: '', time_left: 0, total_marks: rows.reduce((n, r) => n + Number(question(r.id).marks), 0), total_topics: topics.length, oW,
      topics: topics.map((x) => ({ id: x.topic_id, name: x.topic_name })), worksheet_id: done ? done.worksheet_id : null, worksheeet_name: done ? done.worksheet_name : null,
      questions: rows.map((r) => ({ part_id: r.id, attempt_date: fmt(r.a.at), topic_names: topic(question(r.id).topic_id).topic_name, correctness: '0', user: user.user_id, PSLE: '0' })) };
  });
}
R['student/get_personalised_revision_groups/json'] = authed(({ res, body, user }) => {
  let groups = revisionGroups(user, body.subject_id);
  if (body.last_oW) groups = groups.filter((g) => g.oW < body.last_oW);
  groups = groups.slice(0, Number(body.total_group) || groups.length);
  ok(res, { last_oW: groups.length ? groups[groups.length - 1].oW : '', data: groups });
});
// too many unfinished worksheets on a topic bar it from new ones until they are done
function abuse(user, subjectId, topicIds) {
  const open = {};
  for (const w of myWorksheets(user, subjectId)) if (!wsStats(w).completed) for (const id of new Set(w.part_ids.map((p) => question(p).topic_id))) open[id] = (open[id] || 0) + 1;
  const barred = topicIds.filter((id) => (open[id] || 0) >= S.unfinished_worksheets_per_topic).map(topic).filter(Boolean);
  return { warning_code: barred.length ? 1 : 0, disallowed_topic_ids: barred.map((x) => Number(x.topic_id)), disallowed_topic_names: barred.map((x) => x.topic_name) };
}
R['v2/student/get_abused_worksheet_data'] = authed(({ res, body, user }) => ok(res, { data: abuse(user, body.subject_id, list(body.topic_ids)) }));

// weekly progress: a link to a plain page of the subject's topic scores
R['student/progress_report_view/json'] = authed(({ res, body, user }) => {
  if (!subjectOf(body.subject_id)) return fail(res, 'Subject not found');
  const id = crypto.randomBytes(12).toString('hex');
  state.reports = Object.assign(state.reports || {}, { [id]: { user_id: user.user_id, subject_id: String(body.subject_id) } }); save();
  ok(res, { data: { url: `https://developer.studyhub.example/api/student/progress_report/${id}` } });
});
R['student/progress_report/:id'] = ({ res, params }) => {
  const r = (state.reports || {})[params.id], user = r && state.users.find((u) => u.user_id === r.user_id);
  if (!user) return fail(res, 'Report not found', '404', 404);
  const esc = (s) => String(s).replace(/[&<>"]/g, (c) => `&#${c.charCodeAt(0)};`);
  const rows = topicRows(user, r.subject_id).map(({ t, s, pct }) => `<tr><td>${esc(t.topic_name)}</td><td>${s.awarded} / ${s.max}</td><td>${pct}%</td></tr>`).join('');
  res.writeHead(200, { 'Content-Type': 'text/html; charset=utf-8' });
  res.end(`<!doctype html><meta name="viewport" content="width=device-width"><h3>${esc(user.first_name)}: ${esc(subjectOf(r.subject_id).subject)}</h3><table><tr><th>Topic</th><th>Marks</th><th>Score</th></tr>${rows}</table>`);
};

// a completed worksheet's report: each question with the student's answer, its correctness and marks
R['student/worksheet_report/:key'] = ({ res, params }) => {
  const ws = Object.values(state.worksheets).find((w) => w.report_key && w.report_key === params.key), user = ws && state.users.find((u) => u.user_id === ws.student_id);
  if (!user) return fail(res, 'Report not found', '404', 404);
  const esc = (s) => String(s == null ? '' : s).replace(/[&<>"]/g, (c) => `&#${c.charCodeAt(0)};`), st = wsStats(ws);
  const rows = ws.part_ids.map((id, i) => { const q = question(id), a = ws.answers[id] || {};
    return `<tr><td>${i + 1}</td><td>${esc(q.question)}</td><td>${esc(a.answer)}</td><td>${a.submitted ? (a.correct ? 'Correct' : 'Wrong') : 'Not attempted'}</td><td>${a.mark_awarded || 0} / ${q.marks}</td></tr>`; }).join('');
  res.writeHead(200, { 'Content-Type': 'text/html; charset=utf-8' });
  res.end(`<!doctype html><meta name="viewport" content="width=device-width"><h3>${esc(ws.worksheet_name)}: ${st.awarded} / ${st.maxMarks}</h3><table><tr><th>#</th><th>Question</th><th>Answer</th><th>Result</th><th>Marks</th></tr>${rows}</table>`);
};

// exam results
// A row names its subject as the app keeps it (the display name), which the exam form finds it by
const examRow = (e) => Object.assign({}, e, { subject: subjectOf(e.subject_id) ? subjectOf(e.subject_id).display_name : '', image_files: state.examImages.filter((i) => i.exam_score_id === e.id).map((i) => ({ exam_score_image_id: i.id, image_url: i.url })) });
R['student/exam_type_list/json'] = ({ res }) => ok(res, { data: bank.exam_types });
R['student/exam_score_list/json'] = authed(({ res, user }) => ok(res, { data: state.exams.filter((e) => e.student_id === user.user_id).map(examRow) }));
R['student/submit_score/json'] = authed(({ res, body, user }) => {
  const type = bank.exam_types.find((t) => t.exam_type_id === String(body.exam_type_id)), marks = Number(body.marks), max = Number(body.max_marks);
  if (!type || !subjectOf(body.subject_id) || !(max > 0) || !(marks >= 0) || marks > max) return fail(res, 'Check the exam, subject and marks');
  // an exam_score_id edits that result; without one a new result is made
  const old = body.exam_score_id ? myExam(user, body.exam_score_id) : null;
  if (body.exam_score_id && !old) return fail(res, 'Exam result not found');
  const [y, m, d] = String(body.exam_date || '').split('-').map(Number); // the app sends yyyy-M-d and reads yyyy-MM-dd HH:mm:ss
  const e = Object.assign(old || { id: nextId(), student_id: user.user_id, status: 1, approved: 0, create_date: fmt(now()) }, { exam_grade_id: Number(body.exam_grade_id) || 0,
    exam_grade_name: null, subject_id: String(body.subject_id), remarks: body.remarks || '', exam_name: type.exam_name, marks, max_marks: max, exam_date: y && m && d ? fmt(Date.UTC(y, m - 1, d) / 1000) : '' });
  if (!old) state.exams.push(e);
  // the photos the app uploaded before a new result had its id belong to it
  state.examImages.filter((i) => i.student_id === user.user_id && !i.exam_score_id && i.subject_id === e.subject_id).forEach((i) => { i.exam_score_id = e.id; });
  save(); ok(res, { data: examRow(e) });
});
const myExam = (user, id) => state.exams.find((e) => e.id === String(id) && e.student_id === user.user_id);
R['student/delete_exam_score/json'] = authed(({ res, body, user }) => {
  if (!myExam(user, body.student_exam_score_id)) return fail(res, 'Exam result not found');
  state.exams = state.exams.filter((e) => e.id !== String(body.student_exam_score_id)); save(); ok(res);
});
R['student/dismiss_exam_score/json'] = authed(({ res, body, user }) => { user.exam_dismissed = (user.exam_dismissed || []).concat(`${body.subject_id}:${body.exam_date_id}`); save(); ok(res); });
R['student/upload_exam_image/json'] = authed(({ res, body, user }) => {
  if (!body.image || !body.image.data) return fail(res, 'Image is required');
  const scoreId = String(body.student_exam_score_id || '');
  if (scoreId && !myExam(user, scoreId)) return fail(res, 'Exam result not found');
  const id = nextId(), url = `https://developer.studyhub.example/api/files/${id}`;
  state.files[id] = { name: body.image.filename, data: body.image.data.toString('base64') };
  state.examImages.push({ id, exam_score_id: scoreId, student_id: user.user_id, subject_id: String(body.subject_id), filename: body.image.filename, url }); save();
  ok(res, { data: { image_id: Number(id), image_url: url }, image_id: Number(id), image_url: url });
});
R['student/get_exam_image/json'] = authed(({ res, body, user }) => ok(res, { data: state.examImages
  .filter((i) => i.student_id === user.user_id && i.exam_score_id === String(body.student_exam_score_id)).map((i) => ({ id: i.id, student_exam_score_id: i.exam_score_id, filename: i.url })) }));
R['student/delete_exam_image/json'] = authed(({ res, body, user }) => {
  const img = state.examImages.find((i) => i.id === String(body.exam_image_id) && i.student_id === user.user_id);
  if (!img) return fail(res, 'Image not found');
  state.examImages = state.examImages.filter((i) => i !== img); delete state.files[img.id]; save(); ok(res);
});
R['files/:id'] = ({ res, params }) => {
  const f = state.files[params.id];
  if (!f) return fail(res, 'File not found', '404', 404);
  res.writeHead(200, { 'Content-Type': 'application/octet-stream' }); res.end(Buffer.from(f.data, 'base64'));
};

// lessons
R['v2/online_lesson/schedule/json'] = ({ res, body, user }) => {
  const lv = Number(body.level_id) || 0, type = body.type; // upcoming: upcoming and live, history: past (recorded)
  let rows = bank.lessons.filter((l) => (!body.subject_id || l.subject_ids.includes(String(body.subject_id))) && (!lv || l.level_id === lv) && (!body.topic_id || l.topic_id === String(body.topic_id)));
  rows = rows.filter((l) => { const end = lessonStart(l) + Number(l.duration) * 60; return type === 'history' ? end <= now() : type === 'upcoming' ? end > now() : true; });
  const limit = Number(body.limit) || rows.length || 1, page = Math.max(0, Number(body.load_page) || 0); // pages from 0
  ok(res, { data: rows.slice(page * limit, (page + 1) * limit).map((l) => classSchedule(l, user)) });
};
const lesson = (id) => bank.lessons.find((l) => l.online_lesson_id === String(id));
R['v2/online_lesson/lesson_detail/json'] = ({ res, body, user }) => (lesson(body.online_lesson_id) ? ok(res, { data: classSchedule(lesson(body.online_lesson_id), user) }) : fail(res, 'Lesson not found'));
R['v2/online_lesson/topics/json'] = ({ res, body }) => {
  const lv = Number(body.level_id) || 0;
  const rows = bank.topics.filter((t) => (!body.subject_id || t.subject_id === String(body.subject_id)) && (!lv || t.level_id === String(lv)) && bank.lessons.some((l) => l.topic_id === t.topic_id));
  const limit = Number(body.load_limit) || rows.length || 1, page = Math.max(0, Number(body.load_page) || 0); // pages from 0; limit 0: all
  const recorded = (t) => bank.lessons.filter((l) => l.topic_id === t.topic_id && !l.hourly && lessonStart(l) + Number(l.duration) * 60 <= now()).length;
  ok(res, { data: rows.slice(page * limit, (page + 1) * limit).map((t) => ({ ids: t.topic_id, name: t.topic_name, total_ol: String(recorded(t)) })),
    has_next_page: (page + 1) * limit < rows.length, next_page: page + 1 });
};
R['v2/online_lesson/get_level_filter/json'] = ({ res, body }) => ok(res, { data: bank.levels.filter((l) => !body.subject_id || l.subject_ids.includes(String(body.subject_id))).map((l) => String(l.level_id)) });
R['v2/online_lesson/set_reminder_online_lesson/json'] = authed(({ res, body, user }) => {
  if (!lesson(body.online_lesson_id)) return fail(res, 'Lesson not found');
  state.reminders[user.user_id + ':' + body.online_lesson_id] = bool(body.reminder_status); save(); ok(res);
});
const logActivity = ({ res, body, user, key }) => { state.logs.push({ key, user_id: user && user.user_id, at: now(), body }); save(); ok(res); };
for (const k of ['v2/online_lesson/log_activity/json', 'online_lesson/set_log_tracker/json', 'v2/online_lesson/initiate_rewatch_log/json', 'stream/rtc-stats', 'stream/report',
  'event/trigger', 'user/set_log_version/json', 'genieask/record_banner_action/json', 'user/set_clear_cache/json']) R[k] = logActivity;
// the NPS pop-up's answer (action_type 2 takes the survey, 1 declines it) is recorded, and the survey page's URL given
R['user/update_status_nps_survey/json'] = authed(({ res, body, user }) => {
  user.nps_action = Number(body.action_type); save();
  ok(res, { data: 'https://developer.studyhub.example/api/user/nps_survey' });
});
R['user/nps_survey'] = ({ req, res }) => { // the survey page: one 0-10 question; a sent score is thanked for
  res.writeHead(200, { 'Content-Type': 'text/html; charset=utf-8' });
  res.end('<!doctype html><meta name="viewport" content="width=device-width">' + (req.method === 'POST' ? '<h3>Thank you for your answer.</h3>'
    : '<form method="post"><h3>How likely are you to recommend us to a friend?</h3>' + [...Array(11).keys()].map((n) => `<label><input type="radio" name="score" value="${n}">${n}</label> `).join('') + '<p><button>Send</button></form>'));
};

// lesson feedback, chat, quizzes
const feedbackOf = (user, id) => state.feedback && state.feedback[user.user_id + ':' + id];
const getFeedback = authed(({ res, body, user }) => { const f = feedbackOf(user, body.online_lesson_id); ok(res, Object.assign({ data: f || null }, f || {})); });
// the chosen issues come as their option indexes joined by '|' ("1|3") and read back as one 0/1 slot per option (Feedback.techIssues)
const issueFlags = (v) => { const ids = String(v || '').split('|').filter((x) => x !== '').map(Number); return Array.from({ length: Math.max(4, ...ids.map((i) => i + 1)) }, (_, i) => (ids.includes(i) ? 1 : 0)); };
const setFeedback = authed(({ res, body, user }) => {
  if (!lesson(body.online_lesson_id)) return fail(res, 'Lesson not found');
  const rating = Number(body.rating);
  if (![-1, 0, 1].includes(rating)) return fail(res, 'Rating must be -1, 0 or 1'); // the app's thumbs down, placeholder (not yet rated), thumbs up
  state.feedback = state.feedback || {};
  state.feedback[user.user_id + ':' + body.online_lesson_id] = { genieclass_feedback_id: nextId(), rating, feedback_type: body.source_type || '', technical_issues: issueFlags(body.technical_issues), teaching_material: body.feedback_content || '' };
  save(); ok(res);
});
R['online_lesson/get_genieclass_feedback/json'] = R['v2/online_lesson/get_genieclass_feedback/json'] = getFeedback;
R['online_lesson/set_genieclass_feedback/json'] = R['v2/online_lesson/set_genieclass_feedback/json'] = setFeedback;
function lessonChat(user, classId, content, type) {
  if (!lesson(classId)) return null;
  const t = fmt(now()), c = { id: nextId(), online_class_id: String(classId), content: String(content || ''), recipient_id: '', sender_id: user.user_id, status: '1', type: type || 'text', created_at: t, created_by: user.user_id, updated_at: t, updated_by: user.user_id, timestamp: String(Date.now()) };
  state.lessonChats = (state.lessonChats || []).concat(c); save();
  return c;
}
const sendLessonMessage = authed(({ res, body, user }) => (!String(body.content || '').trim() ? fail(res, 'Message is empty') : lessonChat(user, body.online_lesson_id || body.online_class_id, body.content, body.type) ? ok(res) : fail(res, 'Lesson not found')));
R['online_lesson/send_message/json'] = R['v2/online_lesson/send_message/json'] = R['chat/send'] = sendLessonMessage;
R['chat/student'] = authed(({ res, body, user }) => send(res, 200, { chats: (state.lessonChats || []).filter((c) => c.online_class_id === String(body.online_class_id) && (c.sender_id === user.user_id || !c.recipient_id || c.recipient_id === user.user_id)) }));
R['v2/online_lesson/check_student_connected/json'] = authed(({ res }) => ok(res, { data: { is_connected: 0 } }));
// live streams are a subscription feature: no account is subscribed, so every room token is refused
R['stream/generate-token'] = ({ res }) => fail(res, 'Not eligible for this class', 'unpaid', 403);
const lessonParts = (l) => bank.questions.filter((q) => q.topic_id === l.topic_id).map((q) => q.part_id);
R['v2/online_lesson/get_quiz_questions/json'] = authed(({ res, body, user }) => {
  const l = lesson(body.online_lesson_id);
  if (!l) return fail(res, 'Lesson not found');
  const key = `quiz:${user.user_id}:${l.online_lesson_id}:${body.question_type}`;
  const ws = (state.worksheets[key] = state.worksheets[key] || { worksheet_id: key, student_id: user.user_id, subject_id: l.subject_ids[0], part_ids: lessonParts(l), answers: {}, updated: now(), quiz: true });
  save(); ok(res, { data: ws.part_ids.map((id, i) => Object.assign(questionLite(ws, id, i, { get_question_solution: true, load_topic: true }), { lesson_plan_question_id: planQuestionId(l.online_lesson_id, id) })) });
});
const planQuestionId = (lessonId, partId) => `${lessonId}-${partId}`; // a quiz question's id in the lesson plan: its lesson and part
R['v2/online_lesson/save_quiz_answer/json'] = authed((ctx) => {
  const key = `quiz:${ctx.user.user_id}:${ctx.body.online_lesson_id}:${ctx.body.question_type}`, ws = state.worksheets[key];
  if (!ws) return fail(ctx.res, 'Quiz not found');
  let rows;
  try { rows = JSON.parse(ctx.body.answers || '[]'); } catch (e) { return fail(ctx.res, 'Answers are not valid JSON'); }
  // the app sends [{ lesson_plan_question_id, answer, answer_time }]: stored as the worksheet's answer rows
  ctx.body.answers = JSON.stringify(rows.map((r) => [ws.part_ids.find((id) => planQuestionId(ctx.body.online_lesson_id, id) === String(r.lesson_plan_question_id)) || r.lesson_plan_question_id,
    null, encodeURIComponent(r.answer == null ? '' : r.answer), null, r.answer_time]));
  ctx.body.worksheet_id = key;
  return R['student/save_answers/json'](ctx);
});
const inClass = (user, id) => (state.inClass = state.inClass || {})[`${user.user_id}:${id}`];
R['online_lesson/answer_question/json'] = R['v2/online_lesson/answer_question/json'] = authed(({ res, body, user }) => {
  const q = question(body.question_id);
  if (!q || !lesson(body.online_lesson_id)) return fail(res, 'Question not found');
  const key = `${user.user_id}:${body.online_lesson_id}:${body.question_id}`;
  if (inClass(user, `${body.online_lesson_id}:${body.question_id}`)) return fail(res, 'Already answered');
  const m = mark(q, body.answer);
  state.inClass[key] = { correct: m.correct, at: Date.now(), bubbles: m.correct ? 1 : 0 };
  if (m.correct) user.bubbles = (user.bubbles || 0) + 1;
  save(); ok(res, { data: { bubble_amount: String(state.inClass[key].bubbles), correct: m.correct, correct_answer: q.correct_answer } });
});
R['online_lesson/check_duplicated_answer/json'] = R['v2/online_lesson/check_duplicated_answer/json'] = authed(({ res, body, user }) => {
  const a = inClass(user, `${body.online_lesson_id}:${body.question_id}`);
  ok(res, { data: { current_timestamp: Date.now(), bubble_amount: a ? String(a.bubbles) : null, correct: a ? a.correct : null } }); // both null: not answered yet
});

// performance report of a lesson: pre- and post-class quizzes (question_type 2 and 3, as PrePostQuizActivity sends them), in-class answers and watch time
R['online_lesson/get_performance_data/json'] = R['v2/online_lesson/get_performance_data/json'] = authed(({ res, body, user }) => {
  const l = lesson(body.online_lesson_id);
  if (!l) return fail(res, 'Lesson not found');
  const quiz = (type) => { const ws = state.worksheets[`quiz:${user.user_id}:${l.online_lesson_id}:${type}`]; if (!ws) return null; const st = wsStats(ws); return { attempt: st.answered, question: ws.part_ids.length, correct: st.right }; };
  const pop = Object.entries(state.inClass || {}).filter(([k]) => k.startsWith(`${user.user_id}:${l.online_lesson_id}:`)).map(([, v]) => v);
  const watched = state.logs.filter((x) => x.user_id === user.user_id && String(x.body.online_lesson_id) === l.online_lesson_id).reduce((n, x) => n + (Number(x.body.duration) || 0), 0);
  const pre = quiz(2), post = quiz(3);
  ok(res, { data: { class_name: l.topic, preclass_quiz: pre, postclass_quiz: post,
    pop_quiz: { attempt: pop.length, correct: pop.filter((a) => a.correct).length, bubble: pop.reduce((n, a) => n + a.bubbles, 0), total_question: lessonParts(l).length },
    attendance: { student_duration: watched, student_duration_percentage: Math.min(100, Math.round(1000 * watched / (Number(l.duration) * 60)) / 10) },
    concept: [{ title: topic(l.topic_id).topic_name, is_improved: !!(pre && post && post.correct > pre.correct) }] } });
});

// badges: levels earned by completed worksheets and correct answers
const BADGES = [{ id: 1, name: 'Finisher', what: 'worksheets completed', steps: [1, 5, 20] }, { id: 2, name: 'Sharp Shooter', what: 'correct answers', steps: [5, 25, 100] }];
function badgeProgress(user) {
  const wss = myWorksheets(user);
  return { 1: wss.filter((w) => wsStats(w).completed).length, 2: wss.reduce((n, w) => n + wsStats(w).right, 0) };
}
R['student/get_badges/json'] = authed(({ res, user }) => {
  const p = badgeProgress(user);
  ok(res, { data: BADGES.map((b) => ({ badge_id: b.id, badge_description: `Earned by ${b.what}`, level: String(b.steps.filter((s) => p[b.id] >= s).length), locked_icon: '', tooltip_details: [],
    levels: b.steps.map((s, i) => ({ badge_name: `${b.name} ${i + 1}`, icon: '', level: i + 1, current_progress: Math.min(p[b.id], s), max_progress: s, unlocked_date: p[b.id] >= s ? fmt(now()).slice(0, 10) : null })) })) });
});
R['student/check_earned_badges/json'] = authed(({ res, user }) => {
  const p = badgeProgress(user), seen = (user.badges_seen = user.badges_seen || {}), fresh = [];
  for (const b of BADGES) { const lv = b.steps.filter((s) => p[b.id] >= s).length; if (lv > (seen[b.id] || 0)) { fresh.push({ badge_name: `${b.name} ${lv}`, badge_id: b.id, icon: '', level: lv, badge_description: `Earned by ${b.what}` }); seen[b.id] = lv; } }
  save(); ok(res, { data: fresh.length ? { icon: '', message: 'You earned a new badge!', badges: fresh } : null });
});

// hints: the bank's explanation, then hints students stored, best voted first
function hintsFor(partId) {
  const q = question(partId);
  if (!q) return [];
  const stored = (state.hints || []).filter((h) => h.part_id === q.part_id);
  return [{ hint_id: `${q.part_id}-0`, content: q.explanation, votes: 0 }].concat(stored).sort((a, b) => b.votes - a.votes);
}
R['v2/hint/is_hint_available'] = withWs(({ res }, ws) => ok(res, { data: { is_available: ws.part_ids.some((id) => !(ws.answers[id] || {}).submitted) } }));
R['v2/hint/get_hint'] = withWs(({ res, body }, ws) => {
  const h = ws.part_ids.includes(String(body.part_id)) && hintsFor(body.part_id)[0];
  return h ? ok(res, { data: { content: h.content, hint_id: h.hint_id } }) : fail(res, 'No hint for this question');
});
R['v2/hint/track_used_hint'] = withWs(({ res, body, user }, ws) => {
  const id = nextId();
  state.hintUse = Object.assign(state.hintUse || {}, { [id]: { user_id: user.user_id, worksheet_id: ws.worksheet_id, part_id: String(body.part_id), hint_ids: body.hint_id ? [body.hint_id] : [] } });
  save(); ok(res, { data: { hint_tracker_id: id } });
});
R['v2/hint/add_hint_id_to_tracker'] = authed(({ res, body, user }) => {
  const tr = (state.hintUse || {})[body.hint_tracker_id];
  if (!tr || tr.user_id !== user.user_id) return fail(res, 'Tracker not found');
  tr.hint_ids.push(String(body.hint_id)); save(); ok(res, { data: true });
});
const usedHint = (user, ws, partId, hintId) => Object.values(state.hintUse || {}).some((tr) => tr.user_id === user.user_id && tr.worksheet_id === ws.worksheet_id && tr.part_id === String(partId) && (!hintId || tr.hint_ids.includes(String(hintId))));
R['v2/hint/is_eligible_to_vote'] = withWs(({ res, body, user }, ws) => ok(res, { data: { is_eligible_to_vote: usedHint(user, ws, body.part_id) } }));
R['v2/hint/vote_hint'] = withWs(({ res, body, user }, ws) => {
  const h = (state.hints || []).find((x) => x.hint_id === String(body.hint_id));
  if (!usedHint(user, ws, body.part_id, body.hint_id)) return fail(res, 'Only a hint you used can be voted on');
  if (h) { h.votes += bool(body.is_upvote) ? 1 : -1; save(); }
  ok(res, { data: true });
});
R['v2/hint/store_hint'] = authed(({ res, body, user }) => {
  if (!question(body.part_id) || !String(body.content || '').trim()) return fail(res, 'Question and content are required');
  const h = { hint_id: nextId(), part_id: String(body.part_id), content: String(body.content), votes: 0, user_id: user.user_id, skill_level: Number(body.skill_level) || 0 };
  state.hints = (state.hints || []).concat(h); save(); ok(res, { data: { hint_id: h.hint_id } });
});
R['v2/hint/get_average_skill_level'] = authed(({ res, body, user }) => {
  const rows = topicRows(user, null).filter(({ t }) => list(body.topic_ids).includes(t.topic_id));
  ok(res, { data: { average: rows.length ? Math.round(rows.reduce((n, r) => n + level(r.pct), 0) / rows.length) : 0 } });
});
// AI hints host: streams the bank's explanation of the question asked about as server-sent events
R['v1/hints/generate'] = ({ res, body }) => {
  const q = bank.questions.find((x) => normalise(x.question) === normalise(body.question));
  res.writeHead(200, { 'Content-Type': 'text/event-stream' });
  if (!q) { res.end(`data: ${JSON.stringify({ status: false, hints: '', message: 'No hint for this question' })}\n\n`); return; }
  for (const sentence of q.explanation.match(/[^.!?]+[.!?]*\s*/g)) res.write(`data: ${JSON.stringify({ status: true, hints: sentence, message: '' })}\n\n`);
  res.end();
};

// attachments: an upload URL per file, the upload itself, and the file's details
function newFile(user, body, kind) {
  const id = crypto.randomUUID();
  state.files[id] = { owner: user && user.user_id, name: body.file_name || body.name || id, mime: body.mime_type || body.content_type || `${kind}/*`, data: null };
  save();
  return id;
}
const fileUrl = (id) => `https://attachment.srv.learnhub.example/api/v2/files/${id}`;
for (const kind of ['audio', 'file', 'image']) {
  R[`${kind}-upload`] = ({ res, body, user }) => { const id = newFile(user, body, kind); send(res, 200, { public_url: fileUrl(id), upload_url: fileUrl(id), file_id: id }); };
}
R['video-upload'] = ({ res, body, user }) => { // a video and its thumbnail, each with its own upload URL
  const v = newFile(user, body, 'video'), t = newFile(user, { file_name: `${body.file_name || body.name || v}.jpg`, mime_type: 'image/jpeg' }, 'image');
  send(res, 200, { video_id: v, upload_video_url: fileUrl(v), public_video_url: fileUrl(v), thumbnail_id: t, upload_thumbnail_url: fileUrl(t), public_thumbnail_url: fileUrl(t) });
};
R['files-info'] = ({ res, body, user }) => {
  const f = body.file;
  if (!f || !f.data) return send(res, 400, { message: 'file is required', status: 400, item: null });
  const id = newFile(user, { name: f.filename }, 'application');
  state.files[id].data = f.data.toString('base64'); state.files[id].source = body.source; save();
  send(res, 200, { message: fileUrl(id), status: 200, item: id, meta_data: null }); // message carries the file's URL
};
R['v2/files/:id'] = ({ req, res, body, params }) => {
  const f = state.files[params.id];
  if (!f) return send(res, 404, { message: 'File not found', status: 404 });
  if (req.method === 'GET') { if (!f.data) return send(res, 404, { message: 'Not uploaded yet', status: 404 }); res.writeHead(200, { 'Content-Type': f.mime }); return res.end(Buffer.from(f.data, 'base64')); }
  const part = body.my_file || body.file;
  f.data = part && part.data ? part.data.toString('base64') : body.raw ? body.raw.toString('base64') : null;
  if (!f.data) return send(res, 400, { message: 'file is required', status: 400 });
  save(); send(res, 200, { message: 'ok', status: 200, item: params.id });
};
R['v2/files-detail/:id'] = ({ res, params }) => { // status "2": uploaded, "1": waiting for the upload
  const f = state.files[params.id];
  if (!f) return send(res, 404, { message: 'File not found', status: 404, item: null });
  send(res, 200, { item: { file_id: params.id, mime_type: f.mime, status: f.data ? '2' : '1', file_size: String(f.data ? Buffer.from(f.data, 'base64').length : 0), is_public: true,
    service: 'attachment', file_extension: path.extname(f.name || '').slice(1), domain: 'attachment.srv.learnhub.example' } });
};

// subscription catalogue: plans and top-ups can be listed; none is ever paid for here
R['subscription/list_android_plan/json'] = authed(({ res, body }) => ok(res, { data: { billing_detail: { expiry_date: '', status_auto_payment: '0', plan_group: '', subscription_plan_id: '' },
  list_result: bank.plans.filter((p) => !body.currency_code || p.currency_code === body.currency_code) } }));
R['subscription/worksheet_topup_list/json'] = authed(({ res }) => ok(res, { data: bank.topups }));
R['subscription/subscription_list/json'] = authed(({ res }) => ok(res, { data: [] }));
// the campaign banner (BannerData: banner_id, banner_type, action_type as a push's action, content as HTML)
R['popup/get_banner'] = ({ res }) => ok(res, { data: bank.banners[0] });
R['popup/get_arena_popup'] = ({ res }) => ok(res, { data: [] });

// more of the main server
R['teachers/:user_id'] = ({ res, params }) => {
  const tch = bank.teachers.find((x) => x.user_id === params.user_id);
  return tch ? ok(res, { data: { is_moderator: tch.is_moderator, username: tch.username, display_name: tch.display_name } }) : fail(res, 'Teacher not found', '404', 404);
};
R['stream/:online_lesson_id'] = ({ res, params }) => (lesson(params.online_lesson_id) ? send(res, 200, { stream_response: { stream: null } }) : fail(res, 'Lesson not found', '404', 404));
const trafficKey = (user, lessonId, sessionId) => `${user.user_id}:${lessonId}:${sessionId}`;
R['feedback/traffic-light'] = authed(({ res, body, user }) => {
  const rating = Number(body.rating);
  if (!lesson(body.online_class_id) || ![1, 2, 3].includes(rating)) return fail(res, 'Lesson and a rating of 1 to 3 are required');
  state.traffic = Object.assign(state.traffic || {}, { [trafficKey(user, body.online_class_id, body.session_id)]: rating }); save(); ok(res);
});
R['feedback/traffic-light/student/:online_lesson_id/:session_id'] = authed(({ res, params, user }) =>
  send(res, 200, { current_time: String(now()), rating: (state.traffic || {})[trafficKey(user, params.online_lesson_id, params.session_id)] || 0 }));
R['v2/online_lesson/assign_worksheet/json'] = authed((ctx) => {
  const l = bank.lessons.find((x) => x.meeting_room_id === String(ctx.body.meeting_room_id));
  if (!l) return fail(ctx.res, 'Lesson not found');
  const have = Object.values(state.worksheets).find((w) => w.online_lesson_id === l.online_lesson_id && w.student_id === ctx.user.user_id);
  const ws = have || generateFromTopics(ctx, [l.topic_id], ctx.body.subject_id || l.subject_ids[0], l.topic, { online_lesson_id: l.online_lesson_id });
  if (!ws) return fail(ctx.res, 'No questions for this lesson');
  ok(ctx.res, { worksheet_ids: [ws.worksheet_id] });
});
// explanations the recommender may give: a per-subject allowance from the settings, used up one at a time
const explainLeft = (user, sid) => { user.explain = user.explain || {}; if (user.explain[sid] == null) user.explain[sid] = S.explain_recsys_allowance; return user.explain[sid]; };
R['student/get_explain_recsys_counter/json'] = authed(({ res, body, user }) => ok(res, { data: { current_count: explainLeft(user, body.subject_id) } }));
R['student/reduce_explain_recsys_counter/json'] = authed(({ res, body, user }) => {
  if (explainLeft(user, body.subject_id) <= 0) return fail(res, 'No explanations left');
  user.explain[body.subject_id] -= 1; save(); ok(res, { data: user.explain[body.subject_id] });
});
// A/B groups: a stable split by user and experiment
R['student/get_student_ab_group_info/json'] = authed(({ res, body, user }) => ok(res, { data: { is_ab_group: parseInt(md5(`${user.user_id}:${body.ab_group_type}`).slice(0, 2), 16) % 2 === 0 } }));
R['worksheet/phrase_definitions/json'] = ({ res, body }) => {
  const d = bank.dictionary[normalise(body.phrase)];
  return d ? ok(res, { data: d }) : fail(res, 'No definition found');
};
R['study_plan/update_topic_week/json'] = authed(({ res, body, user }) => {
  if (!list(body.topic_ids).every(topic)) return fail(res, 'Unknown topic');
  user.study_plan = Object.assign(user.study_plan || {}, { [`${body.study_plan_id}:${body.study_plan_week_id}`]: list(body.topic_ids) }); save(); ok(res);
});
R['student/calculate_mastery_level'] = authed(({ res }) => ok(res)); // mastery is computed from the answers on each read

// GenieAsk core
R['v2/student/check_genieask_badge_progress/json'] = authed(({ res, user }) => { user.chat_count = (user.chat_count || 0) + 1; save(); ok(res, { data: { count: user.chat_count } }); });

// GenieAsk micro-services: login flow, users, stickers, subjects, question content
R['public/self-service/login/api'] = ({ res }) => {
  const id = crypto.randomUUID(), t = now();
  state.flows[id] = { exp: t + S.flow_lifetime_seconds }; save();
  send(res, 200, { id, expires_at: new Date((t + S.flow_lifetime_seconds) * 1000).toISOString(), created_at: new Date(t * 1000).toISOString(), updated_at: new Date(t * 1000).toISOString(), request_url: `https://kratos.prod.example/self-service/login/api?flow=${id}` });
};
R['public/self-service/login'] = ({ res, body }) => {
  const flow = state.flows[body.flow];
  if (!flow || flow.exp <= now()) return send(res, 410, { error: { code: 410, message: 'The login flow has expired' } });
  const u = byLogin(body.identifier).find((x) => x.password_md5 === String(body.password)); // the app sends the MD5 of the password
  if (body.method !== 'password' || !u) return send(res, 400, { error: { code: 400, message: 'The provided credentials are invalid' } });
  delete state.flows[body.flow];
  const token = issueToken(u), s = state.sessions[token];
  send(res, 200, { session_token: token, session: { id: token.slice(0, 16), active: true, expires_at: new Date(s.expires_at * 1000).toISOString(),
    identity: { traits: { user_id: u.user_id, email: u.email_address, phone: u.contact, username: u.user_login } } } });
};
const teacherUser = (t) => ({ user_id: t.user_id, first_name: t.display_name, last_name: '', display_name: t.display_name, email: '', phone: '', status: 'active', user_type: 'USER_TYPE_TEACHER', avatar: '' });
R['internal/users'] = authed(({ res, body }) => ok(res, { items: list(body.user_ids).map((id) => { const u = state.users.find((x) => x.user_id === id), t = bank.teachers.find((x) => x.user_id === id); return u ? microUser(u) : t ? teacherUser(t) : null; }).filter(Boolean) }));
R['public/self-service/logout/api'] = ({ res, body }) => { // the micro-service session ends; an unknown token answers 401
  const s = state.sessions[String(body.session_token || '')];
  if (!s || s.revoked) return send(res, 401, { error: { code: 401, message: 'No active session' } });
  s.revoked = true; save(); send(res, 200, {});
};
R['sticker-collections'] = ({ res, body }) => {
  const size = Number(body.page_size) || 20, page = Math.max(1, Number(body.page) || 1);
  send(res, 200, { items: bank.stickers.slice((page - 1) * size, page * size).map((c) => ({ id: c.id, name: c.name, description: c.name, is_public: true, mime_type: 'image/png', file_extension: 'png',
    original_url: '', stickers: c.codes.map((code, i) => ({ id: `${c.id}-${i}`, collection_id: c.id, code, mime_type: 'image/png', file_extension: 'png', original_url: '', original_width: 0, original_height: 0 })) })) });
};
R['v1/subjects'] = ({ res, body }) => {
  const ids = list(body.ids), items = bank.subjects.filter((s) => !ids.length || ids.includes(s.subject_id))
    .map((s) => ({ id: Number(s.subject_id), name: s.subject, code: s.display_name, country_code: 'SG', status: 'active', color: '', category_id: 0, category: null,
      created_at: '', created_by: '', updated_at: '', updated_by: '' }));
  send(res, 200, { page: 1, page_size: items.length, total: items.length, items });
};

// library: a worksheet question as the chat shows it, content as it stands in the bank
function gsContent(user, partId, swId, withSolution) {
  const q = question(partId), ws = state.worksheets[String(swId)];
  if (!q || !ws || ws.student_id !== user.user_id || !ws.part_ids.includes(q.part_id)) return null;
  const a = ws.answers[q.part_id] || {};
  const details = [{ question_content: q.question, q_order: '1', type: 'text' }];
  if (withSolution && a.submitted) details.push({ question_content: q.solution, q_order: '2', type: 'solution' });
  return { question_header: { id: q.part_id, mark_max: q.marks, mark_awarded: a.submitted ? String(a.mark_awarded) : '', topic: topic(q.topic_id).topic_name },
    question_details: details, student_answer: { answer_text: a.answer || '', answer_image: [] }, worksheet_header: { name: ws.worksheet_name },
    metadata: { question_part_id: q.part_id, sw_id: String(swId), is_submitted: !!a.submitted, is_solution_included: !!withSolution } };
}
R['gs-ga/question-content'] = authed(({ res, body, user }) => {
  const c = gsContent(user, body.question_part_id, body.sw_id, bool(body.is_solution_included));
  if (!c) return send(res, 404, { message: 'Question not found' });
  send(res, 200, Object.assign({ worksheet_id: String(body.sw_id), question_part_id: c.metadata.question_part_id, is_submitted: c.metadata.is_submitted, header: c.question_header }, c));
});
R['gs-ga/question-content/batches'] = authed(({ res, body, user }) => send(res, 200, { data: (body.query || []).map((r) => gsContent(user, r.question_part_id, r.sw_id, bool(r.is_solution_included))).filter(Boolean) }));

// routes that take no token, though the users host's client adds the stored one to every request
const LOGIN_ROUTES = ['login', 'user/login/json', 'user/refresh_token/json', 'users/forget-password', 'user/forgot_password/json'];
function route(key) {
  if (R[key]) return { fn: R[key], params: {} };
  for (const k of Object.keys(R)) {
    if (!k.includes(':')) continue;
    const m = new RegExp('^' + k.replace(/:(\w+)/g, '(?<$1>[^/]+)') + '$').exec(key);
    if (m) return { fn: R[k], params: m.groups };
  }
  return null;
}

// ---- chat socket ----
// Channels: a class channel per subject and level (its students and the subject's form teacher from
// bank.json), private channels between a student and a teacher. Answers carry the app's models
// (RoomModel, MessageSocket, ChatMessageResponse, ...); message times are ISO (yyyy-MM-ddTHH:mm:ssZ).
const CLASS = 'CHANNEL_TYPE_CLASS', PRIVATE = 'CHANNEL_TYPE_PRIVATE', SENT = 'MESSAGE_STATUS_SENT', SENDING = 'MESSAGE_STATUS_SENDING';
const iso = (ms) => (ms ? new Date(ms).toISOString().replace(/\.\d+Z$/, 'Z') : '');
const chanId = (d) => String(d.channel_id || d.channelId || d.room_id || '');
const formTeacher = (sid) => bank.teachers.find((t) => (t.subject_ids || []).includes(String(sid)));
const memberType = (uid) => (bank.teachers.some((t) => t.user_id === uid) ? 'PARTICIPANT_TYPE_FORM_TEACHER' : 'PARTICIPANT_TYPE_STUDENT');
function classChannels(user) { // each student is a member of the class channel of each of their subjects at their level
  for (const s of subjectsOf(user)) {
    const sid = s.subject_id, id = `class-${sid}-${user.level_id}`, t = formTeacher(sid);
    const c = (state.channels[id] = state.channels[id] || { id, name: `${s.display_name} P${user.level_id}`, type: CLASS, subject_id: sid, level_id: user.level_id,
      members: t ? [t.user_id] : [], created_at: Date.now(), slow_mode_seconds: S.class_slow_mode_seconds });
    if (!c.members.includes(user.user_id)) c.members.push(user.user_id);
  }
  save();
}
function chat(io) {
  const nsp = io.of('/chat');
  const msgs = (cid) => state.messages.filter((m) => m.channel_id === cid);
  const channelsOf = (uid) => Object.values(state.channels).filter((c) => c.members.includes(uid));
  const setting = (uid, cid, key) => ((state.settings[uid] || {})[cid] || {})[key];
  const unread = (c, uid) => { const all = msgs(c.id), seen = all.findIndex((m) => m.id === (c.seen || {})[uid]); return all.slice(seen + 1).filter((m) => m.sender_id !== uid && !m.is_deleted).length; };
  const message = (m) => ({ id: m.id, req_id: m.req_id, channel_id: m.channel_id, sender_id: m.sender_id, sender_type: memberType(m.sender_id), sent_at: iso(m.sent_at),
    updated_at: iso(m.updated_at), description: '', reply_message_id: m.reply_message_id, pinned_at: iso(m.pinned_at), is_pinned: !!m.pinned_at, status: m.status,
    is_edited: false, is_deleted: m.is_deleted, content: m.content, limit_action: { can_react: true, can_reply: true }, limit_users: [],
    reacts: m.reacts.map((r) => ({ code: r.code, user_id: r.user_id, react_at: iso(r.at) })) });
  function room(c, uid) { // RoomModel, plus the channel_id/is_hidden/is_disabled the channel list reads
    const all = msgs(c.id).filter((m) => m.status === SENT), last = all[all.length - 1], s = subjectOf(c.subject_id), cls = c.class_channel_id && state.channels[c.class_channel_id];
    return { id: c.id, channel_id: c.id, type: c.type, name: c.name, photo: '', subject_id: Number(c.subject_id), level_id: Number(c.level_id) || 0, description: '',
      unread: unread(c, uid), mute: setting(uid, c.id, 'NOTIFICATION') === 'mute', slow_mode: (c.slow_mode_seconds || 0) > 0, is_hidden: false, is_disabled: !!c.archived,
      last_updated_at: iso(last ? last.updated_at : c.created_at), last_seen_message_id: (c.seen || {})[uid] || '',
      last_sent_message: last ? { id: last.id, sent_at: iso(last.sent_at), updated_at: iso(last.updated_at), sender_id: last.sender_id, sender_type: memberType(last.sender_id), is_deleted: last.is_deleted,
        content: { type: last.content.type, text: last.content.text, sticker_code: (last.content.sticker || {}).sticker_code || '', file: last.content.file ? { type: last.content.file.mime_type, name: last.content.file.name, url: last.content.file.url } : null } } : null,
      user_block: { block: !!c.archived, reason: c.archived ? 'BLOCK_REASON_ARCHIVED_CHANNEL' : '' }, class_type: 'CHANNEL_CLASS_TYPE_NORMAL', class_id: c.class_channel_id || c.id,
      class_channel_id: c.class_channel_id || (c.type === CLASS ? c.id : ''), class_channel_name: cls ? cls.name : c.type === CLASS ? c.name : '',
      subject: s ? { subject_id: Number(s.subject_id), name: s.subject } : null };
  }
  const online = (uid) => [...nsp.sockets.values()].some((s) => s.data.user && s.data.user.user_id === uid);
  function openChannel(id, fields) { // a channel is created once; its members join its socket room and hear create-channel
    const fresh = !state.channels[id];
    const c = (state.channels[id] = state.channels[id] || Object.assign({ id, created_at: Date.now() }, fields));
    save();
    if (fresh) for (const s of nsp.sockets.values()) if (s.data.user && c.members.includes(s.data.user.user_id)) { s.join(c.id); s.emit('create-channel', { channel_id: c.id }); }
    return c;
  }
  function privateChannel(user, sid, teacherId, classChannelId) {
    const s = subjectOf(sid), t = bank.teachers.find((x) => x.user_id === String(teacherId));
    if (!s || !t) return null;
    const open = Object.values(state.channels).find((c) => c.type === PRIVATE && !c.archived && c.subject_id === s.subject_id && c.members.includes(user.user_id) && c.members.includes(t.user_id));
    return open || openChannel(`private-${nextId()}`, { name: t.display_name, type: PRIVATE, subject_id: s.subject_id, level_id: user.level_id, members: [user.user_id, t.user_id], class_channel_id: classChannelId || '' });
  }
  nsp.on('connection', (socket) => {
    let user = null;
    const auth = (token) => { const s = state.sessions[token]; user = s && !s.revoked && s.expires_at > now() ? state.users.find((u) => u.user_id === s.user_id) : null; socket.data.user = user; return user; };
    const channelList = (ids) => { const rows = channelsOf(user.user_id).filter((c) => !ids.length || ids.includes(c.id)).map((c) => room(c, user.user_id));
      return { code: 200, message: 'success', channels: rows, data: { channel_list: rows } }; };
    const join = () => { classChannels(user); socket.join('user:' + user.user_id); for (const c of channelsOf(user.user_id)) socket.join(c.id); socket.emit('accept-auth', channelList([])); };
    // AppSocket sends the token in the handshake's auth payload
    if (auth((socket.handshake.auth || {}).token)) join(); else socket.emit('require-auth', {});
    socket.on('submit-auth', (data, ack) => {
      if (auth(data && data.token)) { join(); if (ack) ack({ user_id: user.user_id }); } else { socket.emit('invalid-auth', {}); if (ack) ack(); }
    });
    const need = (fn) => (data, ack) => (user ? fn(data || {}, typeof ack === 'function' ? ack : () => {}) : (socket.emit('invalid-auth', {}), typeof ack === 'function' && ack(null, { code: 401, message: 'unauthenticated' })));
    const member = (d) => { const c = state.channels[chanId(d)]; return c && c.members.includes(user.user_id) ? c : null; };
    const mine = (id) => state.messages.find((m) => m.id === String(id) && state.channels[m.channel_id].members.includes(user.user_id));
    const denied = (ack) => ack(null, { code: 403, message: 'Not a member of this channel' });
    socket.on('fetch-student-channel', need((d, ack) => ack(channelList(list(d.ids)))));
    socket.on('is-enrolled-channel', need((d, ack) => ack({ is_enrolled: channelsOf(user.user_id).some((c) => c.type === CLASS) })));
    socket.on('create-gsm-private-channel', need((d, ack) => {
      const t = formTeacher(d.subject_id), cls = channelsOf(user.user_id).find((c) => c.type === CLASS && c.subject_id === String(d.subject_id));
      const c = t && privateChannel(user, d.subject_id, t.user_id, cls && cls.id);
      return c ? ack({ channel: room(c, user.user_id) }) : ack(null, { code: 404, message: 'No teacher for this subject' });
    }));
    socket.on('create-private-channel', need((d, ack) => {
      const cls = state.channels[String(d.class_channel_id)];
      if (!cls || !cls.members.includes(user.user_id) || !cls.members.includes(String(d.form_teacher_id))) return ack({ code: 403, message: 'The teacher is not in your class' });
      ack({ channel: room(privateChannel(user, d.subject_id, d.form_teacher_id, cls.id), user.user_id) });
    }));
    socket.on('recreate-private-channel', need((d, ack) => { // an archived private channel is replaced by a fresh one with the same teacher
      const old = member({ channel_id: d.archived_channel_id });
      if (!old || old.type !== PRIVATE || !old.archived) return ack({ code: 404, message: 'No archived private channel' });
      const t = old.members.find((id) => id !== user.user_id);
      ack({ channel: room(privateChannel(user, old.subject_id, t, old.class_channel_id), user.user_id) });
    }));
    // private messages: the form teacher of each class channel, online when connected
    socket.on('fetch-pm-option', need((d, ack) => ack({ items: channelsOf(user.user_id).filter((c) => c.type === CLASS && formTeacher(c.subject_id))
      .map((c) => { const t = formTeacher(c.subject_id); return { teacher_id: t.user_id, class_channel_id: c.id, subject_id: Number(c.subject_id), is_online: online(t.user_id) }; }) })));
    socket.on('fetch-reply-suggestion', need((d, ack) => ack({ data: Object.entries(bank.reply_suggestions).map(([type, suggestions]) => ({ type, suggestions })) })));

    socket.on('new-message', need((d, ack) => {
      const c = member(d);
      if (!c || c.archived) return denied(ack);
      const wait = slowModeEnd(c) - Date.now();
      if (wait > 0) return ack(null, { code: 429, message: `Slow mode: wait ${Math.ceil(wait / 1000)} s` });
      const have = state.messages.find((m) => m.req_id && m.req_id === d.req_id && m.sender_id === user.user_id);
      if (have) return ack({ code: '200', messages: [message(have)] }); // a resent request gets the stored message
      const ct = d.content || {}, type = ct.type || 'TEXT', f = (ct.files || [])[0];
      const content = { type, text: String(ct.text || '') };
      if (ct.sticker) content.sticker = ct.sticker;
      if (f) content.file = { id: f.id, url: f.url, thumbnail_url: f.thumbnail_url || '', name: f.name, size: Number(f.size) || 0, mime_type: f.mime_type, duration: Number(f.duration) || 0, extension: f.ext || '' };
      if (ct.genie_smart_detail) {
        const g = ct.genie_smart_detail, q = gsContent(user, g.question_part_id, g.worksheet_id, g.is_submitted !== false);
        if (!q) return ack(null, { code: 404, message: 'Question not found' });
        content.genie_smart_detail = Object.assign({ worksheet_id: String(g.worksheet_id), question_part_id: String(g.question_part_id), is_submitted: !!q.metadata.is_submitted }, q);
      }
      if (!content.text && !content.sticker && !content.file && !content.genie_smart_detail) return ack(null, { code: 400, message: 'Message is empty' });
      // a file message stays sending until the app reports the upload done (update-my-sending-message-status-to-sent)
      const m = { id: nextId(), req_id: d.req_id || '', channel_id: c.id, sender_id: user.user_id, sent_at: Date.now(), updated_at: Date.now(), reply_message_id: d.reply_message_id || null,
        content, status: content.file ? SENDING : SENT, is_deleted: false, pinned_at: 0, reacts: [] };
      state.messages.push(m); save();
      if (m.status === SENT) sent(m);
      ack({ code: '200', messages: [message(m)] });
    }));
    // a sent message reaches the channel's other members, and each member's app refetches the channel's row (last message, own unread)
    const sent = (m) => { socket.to(m.channel_id).emit('new-message', Object.assign(message(m), { message: message(m) })); nsp.to(m.channel_id).emit('update-channel', { channel_id: m.channel_id }); };
    const slowModeEnd = (c) => { const last = msgs(c.id).filter((m) => m.sender_id === user.user_id).pop(); return last && c.slow_mode_seconds ? last.sent_at + c.slow_mode_seconds * 1000 : 0; };
    socket.on('get-my-slow-mode-expire-time', need((d, ack) => { const c = member(d); if (!c) return denied(ack); ack({ channel_id: c.id, expired_at: iso(slowModeEnd(c)) }); }));
    socket.on('update-my-sending-message-status-to-sent', need((d, ack) => {
      const m = mine(d.id);
      if (!m || m.sender_id !== user.user_id || m.status !== SENDING) return ack({ message: 'failed' });
      m.status = SENT; m.updated_at = Date.now(); save();
      sent(m);
      nsp.to(m.channel_id).emit('update-message', message(m));
      ack({ message: 'success' });
    }));
    socket.on('delete-my-sending-message', need((d, ack) => { // a message whose upload failed is archived
      const m = mine(d.id);
      if (!m || m.sender_id !== user.user_id || m.status !== SENDING) return ack({ message: 'failed' });
      m.is_deleted = true; m.updated_at = Date.now(); save();
      nsp.to(m.channel_id).emit('archive-message', { channel_id: m.channel_id, id: m.id, channel_type: state.channels[m.channel_id].type });
      ack({ message: 'success' });
    }));
    // pinning is the teacher's side; the app hears pin-message/unpin-message and reads get-latest-pinned-message
    const pin = (on) => need((d, ack) => {
      const m = mine(d.message_id || d.id), c = m && state.channels[m.channel_id];
      if (!m || memberType(user.user_id) === 'PARTICIPANT_TYPE_STUDENT' && c.type === CLASS) return ack(null, { code: 403, message: 'Only a teacher pins in a class channel' });
      m.pinned_at = on ? Date.now() : 0; m.updated_at = Date.now(); save();
      nsp.to(c.id).emit(on ? 'pin-message' : 'unpin-message', { channel_id: c.id, id: m.id, channel_type: c.type, pinned_at: iso(m.pinned_at) });
      ack({ message: 'success' });
    });
    socket.on('pin-message', pin(true));
    socket.on('unpin-message', pin(false));
    socket.on('get-latest-pinned-message', need((d, ack) => {
      const c = member(d);
      if (!c) return denied(ack);
      const m = msgs(c.id).filter((x) => x.pinned_at && !x.is_deleted).sort((a, b) => a.pinned_at - b.pinned_at).pop();
      ack({ channel_id: c.id, message: m ? message(m) : null, code: 200 });
    }));
    // history: a page of `limit` messages up to and including (UP) or after (DOWN) the cursor message, oldest first
    socket.on('fetch-message', need((d, ack) => {
      const c = member(d);
      if (!c) return denied(ack);
      const all = msgs(c.id).filter((m) => m.status === SENT || m.sender_id === user.user_id), limit = Math.max(1, Number(d.limit) || 15);
      const at = d.cursor ? all.findIndex((m) => m.id === String(d.cursor)) : -1, up = d.direction !== 'DOWN';
      const end = at < 0 ? all.length : at + 1, page = up ? all.slice(Math.max(0, end - limit), end) : all.slice(at + 1, at + 1 + limit);
      ack({ messages: page.map(message), total_unread: unread(c, user.user_id), channel_id: c.id, user_id: user.user_id, direction: up ? 'UP' : 'DOWN', limit,
        cursor: page.length ? (up ? page[0].id : page[page.length - 1].id) : String(d.cursor || '') });
    }));
    socket.on('fetch-updated-message', need((d, ack) => {
      const c = member(d);
      if (!c) return denied(ack);
      const from = /^\d+$/.test(String(d.from_date)) ? Number(d.from_date) * (Number(d.from_date) > 1e12 ? 1 : 1000) : Date.parse(String(d.from_date || '').replace(' ', 'T')) || 0;
      const size = Number(d.page_size) || 15, page = Math.max(1, Number(d.page) || 1);
      ack({ messages: msgs(c.id).filter((m) => m.updated_at >= from).slice((page - 1) * size, page * size).map(message), page, page_size: size, channel_id: c.id, user_id: user.user_id, from_date: String(d.from_date || '') });
    }));
    socket.on('fetch-multiple-message', need((d, ack) => ack({ channel_id: chanId(d), messages: list(d.message_ids).map(mine).filter(Boolean).map(message) })));
    socket.on('react-message', need((d, ack) => {
      const m = mine(d.message_id), code = String(d.code || '');
      if (!m || m.is_deleted) return ack(null, { code: 404, message: 'Message not found' });
      const had = m.reacts.find((r) => r.user_id === user.user_id);
      m.reacts = m.reacts.filter((r) => r.user_id !== user.user_id); // one reaction a user; the same code again (or "delete") takes it back
      if (code && code !== 'delete' && (!had || had.code !== code)) {
        if (!bank.reactions.some((r) => r.code === code)) return ack(null, { code: 400, message: 'Unknown reaction' });
        m.reacts.push({ code, user_id: user.user_id, at: Date.now() });
      }
      m.updated_at = Date.now(); save(); nsp.to(m.channel_id).emit('react-message', message(m)); ack(message(m));
    }));
    socket.on('list-reaction', need((d, ack) => ack(bank.reactions)));
    socket.on('update-channel-seen', need((d, ack) => {
      const c = member(d), m = c && mine(d.message_id);
      if (!m || m.channel_id !== c.id) return denied(ack);
      c.seen = Object.assign(c.seen || {}, { [user.user_id]: m.id }); save();
      nsp.to('user:' + user.user_id).emit('update-channel-seen', { channel_id: c.id, last_seen_message_id: m.id, channel_type: c.type, unread: unread(c, user.user_id) });
      ack({ message: 'success' });
    }));
    const participants = need((d, ack) => { const c = member(d); ack(c ? c.members.map((id) => ({ id, type: memberType(id) })) : []); });
    socket.on('fetch-channel-participant', participants);
    socket.on('fetch-room-participant-room', participants);
    const attachments = need((d, ack) => {
      const c = member(d);
      if (!c) return denied(ack);
      const type = d.type ? String(d.type) : '', size = Number(d.page_size || d.limit) || 20, page = Math.max(1, Number(d.page) || 1);
      // the app filters by ATTACHMENT_FILTER_TYPE_ALL, _MEDIA (images, videos, voice notes) or _DOC (files)
      const kinds = { ATTACHMENT_FILTER_TYPE_MEDIA: ['IMAGE', 'VIDEO', 'AUDIO'], ATTACHMENT_FILTER_TYPE_DOC: ['FILE'] }[type];
      const rows = msgs(c.id).filter((m) => m.content.file && m.status === SENT && !m.is_deleted
        && (!type || type === 'ATTACHMENT_FILTER_TYPE_ALL' || (kinds ? kinds.includes(m.content.type) : m.content.type === type))).reverse();
      ack({ type, channel_id: c.id, page, page_size: size, total: rows.length, attachments: rows.slice((page - 1) * size, page * size).map((m) => { const f = m.content.file; return {
        type: m.content.type, message_id: m.id, file_id: f.id, file_url: f.url, file_thumbnail_url: f.thumbnail_url, file_name: f.name, file_mime_type: f.mime_type,
        file_size: String(f.size), file_duration: f.duration, file_ext: f.extension, sent_by: m.sender_id, sent_at: iso(m.sent_at) }; }) });
    });
    socket.on('fetch-channel-attachment', attachments);
    socket.on('fetch-room-attachment', attachments);
    // per-channel user settings: NOTIFICATION (mute/unmute); the channel's slow mode is read from it
    const settingsOf = (c) => Object.entries((state.settings[user.user_id] || {})[c.id] || {}).map(([k, v]) => ({ user_id: user.user_id, channel_id: c.id, setting_key: k, setting_value: v, duration: '', expired_at: '' }))
      .concat(c.slow_mode_seconds ? [{ user_id: user.user_id, channel_id: c.id, setting_key: 'ENABLE_SLOW_MODE', setting_value: String(c.slow_mode_seconds), duration: `${c.slow_mode_seconds}s`, expired_at: '' }] : []);
    socket.on('get-my-user-setting', need((d, ack) => { const c = member(d); if (!c) return denied(ack); ack({ channel_id: c.id, settings: settingsOf(c) }); }));
    socket.on('get-my-channel-setting', need((d, ack) => { const c = member(d); if (!c) return denied(ack); ack({ channel_id: c.id, settings: settingsOf(c) }); }));
    socket.on('update-user-setting', need((d, ack) => {
      const c = member(d);
      if (!c || d.setting_key !== 'NOTIFICATION' || !['mute', 'unmute'].includes(d.setting_value)) return ack({ code: 400, message: 'Only NOTIFICATION mute/unmute can be set' });
      const own = (state.settings[user.user_id] = state.settings[user.user_id] || {});
      own[c.id] = Object.assign(own[c.id] || {}, { NOTIFICATION: d.setting_value }); save();
      nsp.to('user:' + user.user_id).emit('update-user-setting', { user_id: user.user_id, channel_id: c.id, setting_key: 'NOTIFICATION', setting_value: d.setting_value });
      ack({ code: 200, message: 'success' });
    }));
  });
}

const server = https.createServer(tls(), (req, res) => {
  const chunks = [];
  req.on('data', (c) => chunks.push(c));
  req.on('end', () => {
    const body = parseBody(req, Buffer.concat(chunks));
    const key = new URL(req.url, 'https://x').pathname.replace(/^\/+/, '').replace(/^api\//, '').replace(/\/+$/, '');
    const r = route(key);
    if (!r) return fail(res, `No such endpoint: ${key}`, '404', 404);
    const ctx = { req, res, body, key, params: r.params };
    Object.assign(ctx, findUser(ctx));
    // an unknown or expired token answers 401 (the app then refreshes it), except where a login or reset goes
    if (ctx.tokenRejected && !LOGIN_ROUTES.includes(key)) return fail(res, 'Token expired', '401', 401);
    try { r.fn(ctx); } catch (e) { console.error(key, e); fail(res, 'Server error', '500', 500); }
  });
});
chat(new Server(server));
server.listen(PORT, HOST, () => {
  console.log(`stand-in back end on https://${HOST}:${PORT}`);
  console.log(`JVM flags (also in ${path.join(VAR, 'jvm.flags')}): ${fs.readFileSync(path.join(VAR, 'jvm.flags'), 'utf8').trim()}`);
});
