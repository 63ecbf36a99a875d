// MusicFree 插件（测试数据）: searches the platform stand-in's QQ songs, one song a page, and gives
// their play URLs (standard → 128k, higher → 320k).
const axios = require('axios')
const API = '__PLATFORM_URL__'
const PAGE_SIZE = 1

module.exports = {
  platform: '测试平台',
  version: '1.0.0',
  author: 'tests',
  search: (query, page, type) => axios.get(API + '/qq/search', { params: { keyword: query, page: page, limit: PAGE_SIZE } })
    .then(res => ({
      isEnd: page * PAGE_SIZE >= res.data.total,
      data: res.data.songs.map(s => ({
        id: s.platformId, platform: '测试平台', title: s.title, artist: s.artist, album: s.album, artwork: s.cover, duration: s.duration / 1000,
      })),
    })),
  getMediaSource: (musicItem, quality) => axios.get(API + '/qq/song/url', { params: { id: musicItem.id, quality: quality === 'low' || quality === 'standard' ? '128k' : '320k' } })
    .then(res => ({ url: res.data.url })),
}
