/*
 * Checks the menu's background music: Origami plays the bundled track, a file or nothing,
 * according to the MusicConfig entry of its config file, toggles it with the voice button, and
 * lets the option button pick a track from the media store. Each test has the splash start the
 * menu intent once in startApp, then opens fresh Origami screens from that intent, writing the
 * config first when openMenu gets a setting. The assert helpers read the Origami's mp player and
 * the voice button's icon.
 */
package alneVo.origamiII16;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.Media;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+land")
public class MusicTest {

	/**
	 * Private app files live here, so a config written by one openMenu is still read by later ones
	 * in the same test.
	 */
	Context app = RuntimeEnvironment.getApplication();
	Intent menuIntent;

	@Before
	public void startApp() throws Exception {
		// Every data source gets 60000 ms of media info, so the shadow player can prepare whatever
		// the menu sets.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		menuIntent = AppStart.awaitStarted(AppStart.launch().get());
	}

	/**
	 * A null setting writes nothing, so the menu reads whatever config is already saved, if any.
	 */
	Origami openMenu(String music) throws Exception {
		if (music != null) {
			Properties config = new Properties();
			config.setProperty(GlobalValues.MusicConfig, music);
			try (OutputStream out = app.openFileOutput(GlobalValues.ConfigFileName, Context.MODE_PRIVATE)) {
				config.store(out, "");
			}
		}
		return (Origami) AppStart.open(menuIntent).get();
	}

	String savedMusic() throws Exception {
		Properties config = new Properties();
		try (InputStream in = app.openFileInput(GlobalValues.ConfigFileName)) {
			config.load(in);
		}
		return config.getProperty(GlobalValues.MusicConfig);
	}

	static int voiceIcon(Activity menu) {
		return shadowOf(menu.findViewById(R.id.ImageButtonVoice).getBackground()).getCreatedFromResId();
	}

	/**
	 * The source is either a Uri, compared with the player's source Uri, or a raw resource id,
	 * compared with its source resource id.
	 */
	static void assertPlays(Origami menu, Object source) {
		ShadowMediaPlayer player = shadowOf(menu.mp);
		assertEquals(source, source instanceof Uri ? player.getSourceUri() : player.getSourceResId());
		assertTrue(menu.mp.isPlaying());
		assertTrue(menu.mp.isLooping());
		assertEquals(R.drawable.voiceon, voiceIcon(menu));
	}

	static void assertSilent(Origami menu) {
		assertNull(menu.mp);
		assertEquals(R.drawable.voiceoff, voiceIcon(menu));
	}

	/**
	 * A released MediaPlayer ends in the END state.
	 */
	static void assertReleased(MediaPlayer player) {
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	static void click(Activity menu, int button) {
		menu.findViewById(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Feeds the media store rows of artist, title and path, or no cursor at all for null tracks, as
	 * with no storage mounted, then opens the music chooser.
	 */
	AlertDialog openChooser(Origami menu, Object[]... tracks) {
		// Null tracks give a null cursor and no tracks give an empty one; both must list only the
		// fixed choices.
		MatrixCursor store = tracks == null ? null : new MatrixCursor(new String[] { Media.ARTIST, Media.TITLE, Media.DATA });
		for (int i = 0; store != null && i < tracks.length; i++)
			store.addRow(tracks[i]);
		// Answers only queries on the external audio URI; any other URI gets null.
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
			public boolean onCreate() { return true; }
			public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
				return uri.equals(Media.EXTERNAL_CONTENT_URI) ? store : null;
			}
			public String getType(Uri uri) { return null; }
			public Uri insert(Uri uri, ContentValues values) { return null; }
			public int delete(Uri uri, String where, String[] args) { return 0; }
			public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
		});
		click(menu, R.id.ImageButtonOption);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * A negative row taps no item, so OK or Cancel acts on the dialog's preselection.
	 */
	static void choose(AlertDialog chooser, int row, int button) {
		if (row >= 0)
			shadowOf(chooser).clickOnItem(row);
		chooser.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void menuPlaysTheBundledMusicAndTheVoiceButtonTogglesItUntilExit() throws Exception {
		ActivityController<? extends Activity> controller = AppStart.open(menuIntent);
		Origami menu = (Origami) controller.get();
		assertPlays(menu, R.raw.game);

		MediaPlayer first = menu.mp;
		click(menu, R.id.ImageButtonVoice);
		// The first press stops playback but keeps the player.
		assertFalse(first.isPlaying());
		assertEquals(R.drawable.voiceoff, voiceIcon(menu));

		click(menu, R.id.ImageButtonVoice);
		assertPlays(menu, R.raw.game);
		// Turning the music on again built a new player and released the old one.
		assertReleased(first);

		click(menu, R.id.ImageButtonExit);
		assertTrue(menu.isFinishing());
		// Destroying the finished menu releases its current player.
		controller.pause().stop().destroy();
		assertReleased(menu.mp);
	}

	@Test
	public void musicCfgPicksTheBundledMusicMuteOrAFileThatExists() throws Exception {
		assertPlays(openMenu("0"), R.raw.game);

		Origami muted = openMenu("1");
		assertSilent(muted);
		click(muted, R.id.ImageButtonVoice);
		// With the music muted by the config, the voice button leaves it silent.
		assertSilent(muted);

		File song = new File(app.getFilesDir(), "song.mp3");
		assertTrue(song.createNewFile());
		assertPlays(openMenu(song.getPath()), Uri.fromFile(song));

		// A configured path whose file does not exist leaves the menu silent.
		assertSilent(openMenu(new File(app.getFilesDir(), "gone.mp3").getPath()));
	}

	@Test
	public void chooserListsTheTracksAndOkSavesAndPlaysTheChoiceWhileCancelKeepsIt() throws Exception {
		File song = new File(app.getFilesDir(), "song.mp3");
		assertTrue(song.createNewFile());
		Object[][] tracks = { { "Ann", "Rain", song.getPath() }, { "Bob", "Snow", "/sdcard/snow.mp3" } };
		Origami menu = openMenu(null);
		MediaPlayer bundled = menu.mp;

		AlertDialog chooser = openChooser(menu, tracks);
		// The rows are Default, Mute, then one artist-title per track, so row 2 is the first
		// track.
		assertArrayEquals(new CharSequence[] { app.getString(R.string.Default), app.getString(R.string.Mute),
				"Ann-Rain", "Bob-Snow" }, shadowOf(chooser).getItems());
		choose(chooser, 2, AlertDialog.BUTTON_POSITIVE);
		assertEquals(song.getPath(), savedMusic());
		assertReleased(bundled);
		assertPlays(menu, Uri.fromFile(song));

		MediaPlayer chosen = menu.mp;
		choose(openChooser(menu, tracks), 1, AlertDialog.BUTTON_POSITIVE);
		// Mute saves "1"; Default below saves "0".
		assertEquals("1", savedMusic());
		assertReleased(chosen);
		assertSilent(menu);

		choose(openChooser(menu, tracks), 0, AlertDialog.BUTTON_POSITIVE);
		assertEquals("0", savedMusic());
		assertPlays(menu, R.raw.game);

		MediaPlayer kept = menu.mp;
		// Cancel after picking Mute keeps both the saved setting and the same playing player.
		choose(openChooser(menu, tracks), 1, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("0", savedMusic());
		assertSame(kept, menu.mp);
		assertPlays(menu, R.raw.game);
	}

	@Test
	public void emptyOrMissingMediaStoreOffersDefaultAndMuteWithDefaultPreselected() throws Exception {
		Origami menu = openMenu("1");
		CharSequence[] fixed = { app.getString(R.string.Default), app.getString(R.string.Mute) };
		assertArrayEquals(fixed, shadowOf(openChooser(menu, (Object[][]) null)).getItems());
		AlertDialog chooser = openChooser(menu);
		assertArrayEquals(fixed, shadowOf(chooser).getItems());
		// With "1" saved, OK without a tap still saves "0", so Default is preselected rather than
		// the current setting.
		choose(chooser, -1, AlertDialog.BUTTON_POSITIVE);
		assertEquals("0", savedMusic());
		assertPlays(menu, R.raw.game);
	}
}
