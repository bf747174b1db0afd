/*
 * Tests MacFile against the native libraries it names, loaded once before any test: file handles,
 * Finder info and creator codes, finding, launching and sending events to applications, the trash
 * and delete calls, and icon calls. Each test works in a fresh temporary folder.
 */
package com.zerog.util.nativelib.macos;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.apple.mrj.MRJOSType;

import unnamed.fg;

/**
 * MacFile on the stand-in for the Mac OS calls, stubs/InterfaceLib.c.
 */
public class MacFileTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** What the Mac's Java VM did for a NativeObject. */
	@BeforeClass
	public static void loadNativeLibraries()
	{
		for( String name : MacFile.kNativeLibraryNames )
		{
			System.loadLibrary(name);
		}
	}

	private MacFile file(String name) throws IOException
	{
		// newFile creates the file on disk, so calls that need an existing file can succeed.
		return new MacFile(folder.newFile(name));
	}

	/** Makes the file an application with the creator, as its Finder info says. */
	private static void application(MacFile app, MRJOSType creator) throws IOException
	{
		byte[] info = app.getFinderInfo();
		System.arraycopy("APPL".getBytes(), 0, info, MacFile.FinderInfo_Off_Type, 4);
		app.setFinderInfo(info);
		app.setFileCreator(creator.toInt());
	}

	@Test
	public void fsspecIsOneHandleForOneFileAndFailsForAMissingOne() throws Exception
	{
		MacFile a = file("a");

		assertNotEquals(0, a.getFSSpec());
		// A path spelled with ./ must give the same handle, so the handle follows the file, not
		// the path text.
		assertEquals(a.getFSSpec(), new MacFile(folder.getRoot() + "/./a").getFSSpec());
		FileNotFoundException e = assertThrows(FileNotFoundException.class, () -> new MacFile(folder.getRoot() + "/none").getFSSpec());
		assertEquals("Could not make fsspec", e.getMessage());
	}

	@Test
	public void finderInfoAndCreatorAreKeptForTheFile() throws Exception
	{
		MacFile a = file("a");
		byte[] info = new byte[MacFile.FinderInfo_Length];
		info[MacFile.FinderInfo_Off_HighFlags] = 7;

		assertArrayEquals(new byte[16], a.getFinderInfo());
		a.setFinderInfo(info);
		a.setFileCreator(new MRJOSType("ABCD").toInt());
		// A fresh MacFile on the same path reads the creator back, so it is kept with the file,
		// not the object.
		assertEquals(new MRJOSType("ABCD").toInt(), new MacFile(a.getPath()).getFileCreator());
		info = a.getFinderInfo();
		assertEquals(7, info[MacFile.FinderInfo_Off_HighFlags]);
		// The creator's first byte, 'A', shows at the creator offset, while the flag byte set
		// earlier survives.
		assertEquals('A', info[MacFile.FinderInfo_Off_Creator]);
	}

	@Test
	public void applicationIsFoundLaunchedAndSentEvents() throws Exception
	{
		MRJOSType creator = new MRJOSType("EXMP"), unknown = new MRJOSType("NONE");
		MacFile app = file("app"), doc = file("doc"), target = new MacFile(folder.getRoot() + "/out");
		MacFile missing = new MacFile(folder.getRoot() + "/missing");

		// No application has the creator until application() marks app; then it is found by its
		// canonical path.
		assertNull(MacFile.findApplication(creator));
		application(app, creator);
		assertEquals(app.getCanonicalPath(), MacFile.findApplication(creator));
		assertEquals(0, app.launch(true));
		assertThrows(fg.class, () -> MacFile.launch(missing, false));
		assertEquals(0, MacFile.sendQuitEvent(creator));
		// An unknown creator gives -600 as a result here, while launch and expand calls throw fg
		// instead.
		assertEquals(-600, MacFile.sendQuitEvent(unknown));
		assertEquals(0, target.sendExpandEvent(creator, doc, true));
		assertThrows(fg.class, () -> MacFile.sendExpandEvent(creator, target, missing, true));
		assertThrows(fg.class, () -> MacFile.sendExpandEvent(unknown, target, doc, true));
	}

	@Test
	public void creatorInBndlFailsWithThePathOnceTheFileIsGone() throws Exception
	{
		MacFile a = file("a");

		a.setCreatorInBNDL(new MRJOSType("ABCD").toInt(), 128);
		// The handle is made while the file exists, so the later failure comes from the file being
		// gone.
		a.getFSSpec();
		a.delete();
		IOException e = assertThrows(IOException.class, () -> a.setCreatorInBNDL(0, 128));
		assertTrue(e.getMessage().contains(a.getPath()));
	}

	@Test
	public void filesGoToTheTrashOrAreDeleted() throws Exception
	{
		MacFile a = file("a"), b = file("b");

		a.moveToTrash();
		assertFalse(a.exists());
		assertTrue(new File(folder.getRoot(), ".Trash/a").exists());
		// FSpDelete gives 0 once, then fnfErr for the same handle read from the fsspec field.
		assertEquals(0, MacFile.FSpDelete(b.getFSSpec()));
		assertFalse(b.exists());
		assertEquals(MacFile.fnfErr, MacFile.FSpDelete(b.fsspec));
	}

	@Test
	public void iconCallsNeedAnExistingFile() throws Exception
	{
		MacFile a = file("a"), missing = new MacFile(folder.getRoot() + "/missing");
		int[] icon = new int[256];

		a.addIcon(icon, 128);
		a.addIcon(icon, icon, 128);
		a.setIcon(icon);
		a.setIcon(icon, icon);
		a.linkIconToType(0, 128);
		IOException e = assertThrows(IOException.class, () -> missing.setIcon(icon));
		// The five calls on a succeed; only the missing file fails, with this message.
		assertEquals(missing.getPath() + " does not exist!", e.getMessage());
	}
}
