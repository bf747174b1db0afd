import java.util.Arrays;

import com.apple.mrj.MRJOSType;
import com.zerog.util.nativelib.macos.MacFile;

/**
 * Uses MacFile on two files: makes the first an application and launches and quits it, then moves
 * the second to the trash. The command that runs it is in README.md.
 */
public class MacFileExample
{
	public static void main(String[] args) throws Exception
	{
		// The Mac's Java VM loaded these for a NativeObject; here the example does it.
		for( String name : MacFile.kNativeLibraryNames )
		{
			System.loadLibrary(name);
		}

		MacFile app = new MacFile(args[0]);
		MRJOSType creator = new MRJOSType("EXMP");
		byte[] info = app.getFinderInfo();

		System.arraycopy("APPL".getBytes("US-ASCII"), 0, info, MacFile.FinderInfo_Off_Type, 4);
		app.setFinderInfo(info);
		app.setFileCreator(creator.toInt());
		System.out.println("Finder info of " + app + ": " + Arrays.toString(app.getFinderInfo()));
		System.out.println("creator: " + new MRJOSType(app.getFileCreator()));

		String found = MacFile.findApplication(creator);
		System.out.println("application with creator " + creator + ": " + found);
		System.out.println("launch: " + MacFile.launch(new MacFile(found), true));
		System.out.println("quit: " + MacFile.sendQuitEvent(creator));

		MacFile doc = new MacFile(args[1]);
		doc.moveToTrash();
		System.out.println(doc + " moved to the trash: " + !doc.exists());
	}
}
