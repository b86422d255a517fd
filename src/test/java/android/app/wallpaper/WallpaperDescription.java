/*
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its fields and
 * methods, so WallpaperManager can't load on SDK 35 without it. Nothing calls it.
 */
package android.app.wallpaper;

/**
 * It sits under the platform package name so the shadow's reference resolves to it.
 */
public final class WallpaperDescription {
}
