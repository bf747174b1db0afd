/*
 * Tests the uninstall engine on records written to a temporary folder made user.dir before dv.p():
 * the head and item parsing, the two exceptions, and which items are left after removal.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.zerog.ia.uninstaller.UnInstaller;

public class dvTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private dv record(String text) throws Exception
	{
		Files.write(folder.getRoot().toPath().resolve(dv.RECORD), text.getBytes());
		System.setProperty("user.dir", folder.getRoot().getPath());
		return dv.p();
	}

	@Test
	public void headGivesNameAndLocale() throws Exception
	{
		dv engine = record("Sample App\nfr_CA\n/one\n\n/two\n");

		engine.i();
		engine.h();
		assertEquals("Sample App", engine.f());
		// fr_CA becomes fr-CA, which matches Locale.CANADA_FRENCH.
		assertEquals(Locale.CANADA_FRENCH, engine.e());
		// The blank line between /one and /two is skipped.
		assertEquals(Arrays.asList("/one", "/two"), engine.d());
	}

	@Test
	public void missingRecordIsDxAndMalformedIsDy() throws Exception
	{
		System.setProperty("user.dir", folder.getRoot().getPath());
		// No record exists yet, so reading fails as dx; a record with only a name fails as dy.
		assertThrows(dx.class, () -> dv.p().i());
		assertThrows(dy.class, () -> record("Sample App\n").i());
		assertThrows(dy.class, () -> record("\nen_US\n/one\n").h());
	}

	@Test
	public void removalLeavesOnlyWhatIsStillOnDisk() throws Exception
	{
		File kept = folder.newFolder("keep");
		new File(kept, "mine.txt").createNewFile();
		File file = folder.newFile("a.txt");
		dv engine = record("Sample App\nen_US\n" + folder.getRoot() + "/gone\n" + file + "\n" + kept + "\n");
		// A d5 is set as UnInstaller.view before a(int), which calls UnInstaller.showMessage and
		// setProgress.
		UnInstaller.view = new d5();

		engine.h();
		engine.b();
		for( int i = 0; i < 3; i++ )
		{
			engine.a(i);
		}
		assertFalse(file.exists());
		// /gone is absent and skipped, a.txt is deleted, and only the non-empty folder remains.
		assertEquals(Arrays.asList(kept.getPath()), engine.g());
	}
}
