/*
 * Runs the uninstaller's main on a record written into a temporary folder, then drives its window
 * by dispatching button events and reading its views. Each test disposes the frame afterwards. The
 * removal test waits for the uninstall thread by polling the Next button's label; the dialog test
 * shows a modal dialog on its own thread.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.zerog.ia.uninstaller.UnInstaller;

/**
 * The uninstaller's jobs as its main joins them, under a display (xvfb-run).
 */
public class UnInstallerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Writes the record into the folder the program starts from and starts it as main does. */
	private void start(String... paths) throws Exception
	{
		String record = "Sample App\nen_US\n" + String.join("\n", paths) + "\n";
		Files.write(folder.getRoot().toPath().resolve(dv.RECORD), record.getBytes());
		// user.dir is set before main so dv.p() finds the record in this folder.
		System.setProperty("user.dir", folder.getRoot().getPath());
		UnInstaller.main(new String[0]);
	}

	private static void press(Button button)
	{
		// dispatchEvent delivers the action to the button's listeners as a click would.
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	@After
	public void closeWindow()
	{
		if( UnInstaller.getFrame() != null )
		{
			UnInstaller.getFrame().dispose();
		}
	}

	@Test
	public void startShowsTheProductAndItsItems() throws Exception
	{
		start("/one", "/two");

		assertTrue(UnInstaller.getFrame().isShowing());
		assertEquals("Sample App", UnInstaller.getPages().c().title.getText());
		// The progress view is filled with the recorded paths, in record order, at start.
		assertEquals(Arrays.asList("/one", "/two"), Arrays.asList(UnInstaller.view.list.getItems()));
		assertTrue(UnInstaller.getPages().e().isEnabled());
	}

	@Test
	public void nextRemovesTheItemsAndListsWhatIsLeft() throws Exception
	{
		File file = folder.newFile("a.txt");
		File emptied = folder.newFolder("docs");
		File inner = new File(emptied, "b.txt");
		File kept = folder.newFolder("keep");
		inner.createNewFile();
		new File(kept, "mine.txt").createNewFile();
		// Order matters: inner goes before emptied, so that folder is empty on its turn; kept
		// still holds mine.txt, so its delete fails.
		start(file.getPath(), inner.getPath(), emptied.getPath(), kept.getPath());
		Button next = UnInstaller.getPages().e();

		press(next);
		assertFalse(next.isEnabled());
		// Polls up to 100 times at 100 ms, about ten seconds, for the label to become d2.d.
		for( int i = 0; i < 100 && !d2.d.equals(next.getLabel()); i++ )
		{
			Thread.sleep(100);
		}

		assertEquals(d2.d, next.getLabel());
		assertTrue(next.isEnabled());
		assertFalse(file.exists() || inner.exists() || emptied.exists());
		assertTrue(kept.exists());
		// Index 3 is the last of the four items, so the view stepped through each one.
		assertEquals(3, UnInstaller.view.list.getSelectedIndex());
		assertArrayEquals(new String[] {kept.getPath()}, UnInstaller.getPages().b().list.getItems());
	}

	@Test
	public void errorDialogShowsTheMessageAndOkClosesIt() throws Exception
	{
		ab dialog = new ab(null, z.a("UnInstaller.exceptionStr"), new String[] {"OK"});
		Thread shown = new Thread(() -> dialog.setVisible(true));

		shown.start();
		// A press before show() blocks in its modal loop would dispose the dialog unseen by that loop.
		while( !dialog.isShowing() || shown.getState() != Thread.State.WAITING )
		{
			Thread.sleep(50);
		}
		assertEquals(z.a("UnInstaller.exceptionStr"), ((Label) dialog.getComponent(0)).getText());
		assertTrue(shown.isAlive());
		press((Button) dialog.getComponent(1));
		shown.join(5000);
		assertFalse(shown.isAlive());
	}
}
