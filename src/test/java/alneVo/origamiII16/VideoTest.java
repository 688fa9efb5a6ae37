/*
 * Checks the step viewer's movie button: PlayMovie plays mov_N.mp4 of the current origami from the
 * files folder or from the sd card's origami folder. When neither folder holds it, PlayMovie walks
 * a chain of dialogs (a first dialog, a checked list of the videos, a choice of where to store
 * them and a progress dialog), then downloads the checked files from a local HTTP server. The
 * helpers step the main looper task by task so each test meets every dialog in turn, while the
 * download runs on another thread that the tests poll with AppStart.await.
 */
package alneVo.origamiII16;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import example.media.MovieServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

/** Jobs 10 and 11: the step viewer's movie button plays a stored video or downloads the videos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h400dp-land")
public class VideoTest {

	/**
	 * The files placed here are what MovieServer serves.
	 */
	@Rule
	public TemporaryFolder served = new TemporaryFolder();
	/**
	 * Set by a test that starts a server; stopServer stops it after the test, and a test that
	 * stops it itself sets it to null.
	 */
	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null)
			server.stop(0);
	}

	private static PlayMovie openMovie(Activity show) throws Exception {
		show.findViewById(R.id.ImageButtonMov).performClick();
		return (PlayMovie) AppStart.open(AppStart.awaitStarted(show)).get();
	}

	private static ShadowVideoView video(Activity movie) {
		return shadowOf((VideoView) movie.findViewById(R.id.VideoView01));
	}

	/**
	 * Presses a button of the dialog on top and runs the main looper until another dialog shows,
	 * before the download thread can answer, and returns the dialog on top.
	 */
	private static AlertDialog press(int button) {
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		shown.getButton(button).performClick();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Running one task at a time stops the loop as soon as the top dialog changes; an idle
		// looper with no new dialog returns the same one.
		while (!looper.isIdle() && ShadowAlertDialog.getLatestAlertDialog() == shown)
			looper.runOneTask();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** The list of the dialog on top, which holds its focus once shown, as on the phone. */
	private static ListView listOnTop() {
		// Idling lets the new dialog show and its list take focus before it is read.
		ShadowLooper.idleMainLooper();
		return (ListView) ShadowAlertDialog.getLatestAlertDialog().getCurrentFocus();
	}

	private static View row(ListView list, int position) {
		// A null convertView builds a fresh row on each call, so its checkbox shows the adapter's
		// current state rather than that of a row on screen.
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * In the list dialog on top, taps off every video but the kept ones, moves the focus from the
	 * list to OK, as a key pad does, and presses OK.
	 */
	private static AlertDialog chooseOnly(int... kept) {
		ListView list = listOnTop();
		// Every row starts checked, so a click unchecks it; binarySearch needs kept in ascending
		// order, as every caller passes it.
		for (int i = 0; i < list.getCount(); i++)
			if (Arrays.binarySearch(kept, i) < 0)
				list.performItemClick(row(list, i), i, i);
		// OK must take the focus from the list before it is pressed; the test fails if it cannot.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).requestFocus());
		return press(BUTTON_POSITIVE);
	}

	private static byte[] write(File file, int size) throws IOException {
		byte[] bytes = new byte[size];
		// Seeding with the size makes the bytes the same on every run for a given size.
		new Random(size).nextBytes(bytes);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), bytes);
		return bytes;
	}

	@Test
	public void playsTheStoredVideoWithoutAskingAndTheFilesFolderWinsOverTheSdCard() throws Exception {
		Activity show = ShowTest.show(R.id.ImageButton03);
		File onSdCard = new File(Environment.getExternalStorageDirectory(), "origami/mov_3.mp4");
		write(onSdCard, 10);
		PlayMovie movie = openMovie(show);
		// With only the sd card copy present, that path plays at once.
		assertEquals(onSdCard.getAbsolutePath(), video(movie).getVideoPath());
		assertEquals(ShadowVideoView.START, video(movie).getCurrentVideoState());

		File inFiles = new File(show.getFilesDir(), "mov_3.mp4");
		write(inFiles, 10);
		movie = openMovie(show);
		// Once the files folder also holds the video, that copy wins.
		assertEquals(inFiles.getAbsolutePath(), video(movie).getVideoPath());
		assertEquals(ShadowVideoView.START, video(movie).getCurrentVideoState());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void downloadsTheCheckedVideosIntoMemorySkippingOneTheServerLacksAndPlays() throws Exception {
		server = MovieServer.start(served.getRoot());
		byte[] current = write(new File(served.getRoot(), "mov_5.mp4"), 6000);
		byte[] other = write(new File(served.getRoot(), "mov_7.mp4"), 3000);
		PlayMovie movie = openMovie(ShowTest.show(R.id.ImageButton05));

		press(BUTTON_POSITIVE);
		ListView list = listOnTop();
		// There is one row per video, mov_0 to mov_15, each with its index image and checked at
		// first.
		assertEquals(16, list.getCount());
		for (int i = 0; i < 16; i++) {
			assertEquals("mov_" + i + ".mp4", ((TextView) row(list, i).findViewById(R.id.MovieName)).getText());
			ImageView index = row(list, i).findViewById(R.id.ImageViewIndex);
			assertEquals(GlobalValues.getIndexImg(i), shadowOf(index.getDrawable()).getCreatedFromResId());
			assertTrue(((CheckBox) row(list, i).findViewById(R.id.CheckMovie)).isChecked());
		}
		AlertDialog where = chooseOnly(2, 5, 7);
		assertFalse(((CheckBox) row(list, 0).findViewById(R.id.CheckMovie)).isChecked());
		where.getListView().performItemClick(null, 0, 0);
		// Item 0 of the where dialog, tapped above, stores into the files folder, as the
		// assertions below read back.
		ProgressDialog progress = (ProgressDialog) press(BUTTON_POSITIVE);
		AppStart.await(() -> video(movie).getVideoPath() != null);

		File files = movie.getFilesDir();
		assertEquals(new File(files, "mov_5.mp4").getAbsolutePath(), video(movie).getVideoPath());
		assertEquals(ShadowVideoView.START, video(movie).getCurrentVideoState());
		assertArrayEquals(current, Files.readAllBytes(new File(files, "mov_5.mp4").toPath()));
		assertArrayEquals(other, Files.readAllBytes(new File(files, "mov_7.mp4").toPath()));
		// mov_2 was kept but the server lacks it, so nothing is written for it and the rest still
		// download.
		assertFalse(new File(files, "mov_2.mp4").exists());
		// The count 3/3 includes the missing mov_2; max and progress end at 3000, the size of
		// mov_7.
		assertEquals("Downloading videos : 3/3.", ((TextView) progress.findViewById(android.R.id.message)).getText().toString());
		assertEquals(3000, progress.getMax());
		assertEquals(3000, progress.getProgress());
		assertFalse(progress.isShowing());
	}

	@Test
	public void downloadsToTheSdCardAndAFailedDownloadShowsTheErrorWhoseOkCloses() throws Exception {
		server = MovieServer.start(served.getRoot());
		byte[] bytes = write(new File(served.getRoot(), "mov_0.mp4"), 2000);
		Activity show = ShowTest.show(R.id.ImageButton00);
		PlayMovie movie = openMovie(show);
		press(BUTTON_POSITIVE);
		chooseOnly(0);
		// With no item tapped in the where dialog, the download goes to the sd card's origami
		// folder.
		press(BUTTON_POSITIVE);
		AppStart.await(() -> video(movie).getVideoPath() != null);
		File onSdCard = new File(Environment.getExternalStorageDirectory(), "origami/mov_0.mp4");
		assertEquals(onSdCard.getAbsolutePath(), video(movie).getVideoPath());
		assertArrayEquals(bytes, Files.readAllBytes(onSdCard.toPath()));
		assertFalse(new File(movie.getFilesDir(), "mov_0.mp4").exists());

		server.stop(0);
		server = null;
		// With the server gone and the stored copy deleted, the next open asks again and the
		// download fails.
		onSdCard.delete();
		PlayMovie failing = openMovie(show);
		press(BUTTON_POSITIVE);
		chooseOnly(0);
		AlertDialog progress = press(BUTTON_POSITIVE);
		AppStart.await(() -> ShadowAlertDialog.getLatestAlertDialog() != progress);
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("The download failed.", shadowOf(error).getMessage());
		assertFalse(failing.isFinishing());
		// Pressing the error dialog's negative button finishes the player.
		press(BUTTON_NEGATIVE);
		assertTrue(failing.isFinishing());
	}

	@Test
	public void aDownloadWithoutTheCurrentVideoClosesThePlayerWithNothingPlayed() throws Exception {
		server = MovieServer.start(served.getRoot());
		byte[] other = write(new File(served.getRoot(), "mov_7.mp4"), 3000);
		PlayMovie movie = openMovie(ShowTest.show(R.id.ImageButton05));
		press(BUTTON_POSITIVE);
		chooseOnly(7);
		press(BUTTON_POSITIVE);
		// Only mov_7 was checked, so the current mov_5 never arrives: the player finishes without
		// a path, while mov_7 stays on the sd card.
		AppStart.await(movie::isFinishing);
		assertTrue(movie.isFinishing());
		assertNull(video(movie).getVideoPath());
		File onSdCard = new File(Environment.getExternalStorageDirectory(), "origami/mov_7.mp4");
		assertArrayEquals(other, Files.readAllBytes(onSdCard.toPath()));
	}

	@Test
	public void aCanceledOrFailedDownloadKeepsNoPartOfItsFile() throws Exception {
		CountDownLatch canceled = new CountDownLatch(1);
		// A bare server on port 80 whose handler declares 4000 bytes for any file under
		// /Documents/ but sends 2000 first.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/Documents/", exchange -> {
			exchange.sendResponseHeaders(200, 4000);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(new byte[2000]);
				body.flush();
				// mov_0 waits for the cancel; mov_1 stops short, and its connection drops
				if (exchange.getRequestURI().getPath().endsWith("mov_0.mp4")) {
					canceled.await();
					body.write(new byte[2000]);
				}
			} catch (InterruptedException e) {
			}
		});
		server.start();
		File origami = new File(Environment.getExternalStorageDirectory(), "origami");
		PlayMovie movie = openMovie(ShowTest.show(R.id.ImageButton00));
		press(BUTTON_POSITIVE);
		chooseOnly(0);
		press(BUTTON_POSITIVE);
		File part = new File(origami, "mov_0.mp4");
		// Waits until the first 2000 bytes have reached the file, so the cancel below cuts a
		// download in progress.
		AppStart.await(() -> part.length() > 0);
		press(BUTTON_POSITIVE); // the progress dialog's Cancel
		// Releasing the latch after the cancel lets the handler finish its write and close.
		canceled.countDown();
		// The partial file is deleted and the player finishes.
		AppStart.await(() -> !part.exists());
		assertTrue(movie.isFinishing());
		assertFalse(part.exists());

		openMovie(ShowTest.show(R.id.ImageButton01));
		press(BUTTON_POSITIVE);
		chooseOnly(1);
		AlertDialog progress = press(BUTTON_POSITIVE);
		AppStart.await(() -> ShadowAlertDialog.getLatestAlertDialog() != progress);
		assertEquals("The download failed.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The body of mov_1 ends 2000 bytes short of its declared length; the error shows and no
		// file is left.
		assertFalse(new File(origami, "mov_1.mp4").exists());
	}

	@Test
	public void cancelInEachDialogClosesThePlayer() throws Exception {
		Activity show = ShowTest.show(R.id.ImageButton01);
		for (int dialog = 1; dialog <= 5; dialog++) {
			PlayMovie movie = openMovie(show);
			// Dialogs 1 to 3 get dialog minus 1 OKs and then their negative button; dialog 3, for
			// example, gets two OKs first. Dialog 4, the progress one, comes after three OKs, and
			// so does the back key of dialog 5.
			for (int ok = 1; ok < Math.min(dialog, 4); ok++)
				press(BUTTON_POSITIVE);
			if (dialog == 5) // the back key on the progress dialog
				ShadowAlertDialog.getLatestAlertDialog().cancel();
			else // the progress dialog's one button, its Cancel, is its positive one
				press(dialog == 4 ? BUTTON_POSITIVE : BUTTON_NEGATIVE);
			// the download thread, with no server, may show its error before the cancel runs
			ShadowLooper.idleMainLooper();
			assertTrue("dialog " + dialog, movie.isFinishing());
		}
	}
}
