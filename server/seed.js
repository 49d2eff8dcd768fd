// Seeds GiftBoxData with sample apps and their placeholder images, once: it does nothing when the
// class already holds rows. Runs against the server in config.json with its master key.
const fs = require('fs');
const path = require('path');
const config = require('./config.json');

const headers = { 'X-Parse-Application-Id': config.appId, 'X-Parse-Master-Key': config.masterKey };

async function call(method, url, body, type) {
  const res = await fetch(config.serverURL + url, {
    method, body, headers: { ...headers, 'Content-Type': type || 'application/json' },
  });
  if (!res.ok) throw new Error(`${method} ${url}: ${res.status} ${await res.text()}`);
  return res.json();
}

async function file(name) {
  const png = fs.readFileSync(path.join(__dirname, 'images', name));
  const saved = await call('POST', '/files/' + name, png, 'image/png');
  return { __type: 'File', name: saved.name, url: saved.url };
}

const apps = [
  ['Red Sketch', 'red', true, 'Turn photos into pencil sketches.', '5', 120],
  ['Green Notes', 'green', false, 'Quick notes with colour tags.', '4', 45],
  ['Blue Weather', 'blue', false, 'Forecasts at a glance.', '3', 18],
  ['Orange Timer', 'orange', false, 'A kitchen timer with presets.', '2', 7],
];

(async () => {
  const found = await call('GET', '/classes/GiftBoxData?limit=1');
  if (found.results.length > 0) return console.log('GiftBoxData already holds rows; not seeding');
  for (const [name, colour, featured, description, rating, reviews] of apps) {
    await call('POST', '/classes/GiftBoxData', JSON.stringify({
      Name: name,
      Icon: await file(`icon_${colour}.png`),
      FeatureImage: await file(`feature_${colour}.png`),
      Description: description,
      FeaturedApp: featured,
      appurl: 'market://details?id=com.example.' + colour,
      rating,
      no_of_reviews: reviews,
    }));
  }
  console.log(`seeded ${apps.length} GiftBoxData rows`);
})().catch((e) => { console.error(e.message); process.exit(1); });
