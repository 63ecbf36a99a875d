/**
 * @name 测试音源
 * @description 经平台替身搜索歌曲、专辑、作者、歌单，取其歌曲和播放链接的落雪插件（测试数据）
 * @version 1.0.0
 * @author tests
 */
const API = '__PLATFORM_URL__'
const { EVENT_NAMES, request, on, send } = globalThis.lx
const platforms = { tx: 'qq', wy: 'netease', kg: 'kugou', kw: 'kuwo' }

const get = url => new Promise((resolve, reject) => {
  request(url, { method: 'get', timeout: 10000 }, (err, resp, body) => {
    if (err) return reject(err)
    if (resp.statusCode !== 200) return reject(new Error('HTTP ' + resp.statusCode))
    resolve(body)
  })
})

const pad = n => (n < 10 ? '0' : '') + n
const interval = ms => pad(Math.floor(ms / 60000)) + ':' + pad(Math.floor(ms / 1000) % 60)

const musicInfo = source => s => ({
  name: s.title, singer: s.artist, albumName: s.album, interval: interval(s.duration), songmid: s.platformId, img: s.cover, source,
})
// Album, artist and sheet items as the app reads them.
const typed = {
  album: a => ({ id: a.id, name: a.name, singer: a.artist, img: a.cover, songCount: a.songCount }),
  artist: a => ({ id: a.id, name: a.name, avatar: a.cover, songCount: a.songCount, albumCount: a.albumCount }),
  sheet: p => ({ id: p.id, name: p.name, creator: p.creator, img: p.cover, songCount: p.total, playCount: p.playCount }),
}
const songsOf = (url, source) => get(url).then(body => body.songs.map(musicInfo(source)))

on(EVENT_NAMES.request, ({ source, action, info }) => {
  const platform = platforms[source]
  switch (action) {
    case 'search':
      if (typed[info.type]) {
        return get(`${API}/${platform}/search?type=${info.type}&keyword=${encodeURIComponent(info.keyword)}&page=${info.page}&limit=${info.limit}`)
          .then(body => body.list.map(typed[info.type]))
      }
      return songsOf(`${API}/${platform}/search?keyword=${encodeURIComponent(info.keyword)}&page=${info.page}&limit=${info.limit}`, source)
    case 'getAlbumInfo':
      return songsOf(`${API}/${platform}/album?id=${encodeURIComponent(info.item.id)}`, source)
    case 'getArtistWorks':
      return songsOf(`${API}/${platform}/artist?id=${encodeURIComponent(info.item.id)}`, source)
    case 'getMusicSheetInfo':
      return songsOf(`${API}/${platform}/playlist?id=${encodeURIComponent(info.item.id)}`, source)
    case 'musicUrl':
      return get(`${API}/${platform}/song/url?id=${info.musicInfo.songmid}&quality=${info.type}`).then(body => body.url)
    default:
      return Promise.reject(new Error('不支持的操作: ' + action))
  }
})

const music = name => ({ name, type: 'music', actions: ['search', 'musicUrl', 'getAlbumInfo', 'getArtistWorks', 'getMusicSheetInfo'], qualitys: ['128k', '320k', 'flac'] })
send(EVENT_NAMES.inited, { sources: { tx: music('QQ音乐'), wy: music('网易云'), kg: music('酷狗'), kw: music('酷我') } })
