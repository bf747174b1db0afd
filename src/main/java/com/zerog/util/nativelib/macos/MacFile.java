package com.zerog.util.nativelib.macos;

import com.apple.mrj.MRJOSType;

import java.io.File;
import java.io.IOException;

import unnamed.ag;
import unnamed.dr;
import unnamed.fg;

/**
 * The path is held by the superclass. fsspec caches a native FSSpec pointer, and 0 means none has
 * been obtained yet.
 */
public class MacFile extends ag implements com.apple.NativeObject
{
    public static final short kMaxMacFileNameLength = 63;

    private static native short PBGetCatInfo(byte[] catParamBlock, byte index);

    private static native short FSpGetFInfo(int fsspec, byte[] info);
    private static native short FSpSetFInfo(int fsspec, byte[] info);
    public static native short FSpDelete(int fsspec);
    private static native void DisposePtr(int ptr);
    private static native int iGetFSSpec(String filePath);

/*
1 Offsets into finderInfo record
*/

    public static final short FinderInfo_Length = 16;
    /**
     * The record is 16 bytes: type at 0 to 3, creator at 4 to 7, flag bytes at 8 and 9, window
     * position at 10 to 13 and folder ID at 14 and 15.
     */
    public static final short FinderInfo_Off_Beginning = 0;
    public static final short FinderInfo_Off_Type = 0;
    public static final short FinderInfo_Off_Creator = 4;
    public static final short FinderInfo_Off_LowFlags = 8;
    public static final short FinderInfo_Off_HighFlags = 9;
    public static final short FinderInfo_Off_WindowPosition = 10;
    public static final short FinderInfo_Off_FolderID = 14;

/*
1 Error codes
*/

    public static final int fnfErr      = -43;	// File not found
    public static final int dirNFErr    = -120;	// Directory not found
    public static final int connectionInvalid = -609;


    public static String kNativeLibraryNames[] = { "InterfaceLib" };
    /**
     * getFSSpec fills this lazily and finalize releases it with DisposePtr.
     */
    public int fsspec = 0;

	public MacFile(File f) throws IOException {
		this(f.getPath());
	}

	public MacFile(String path) throws IOException
	{
		super(path);
	}
/*
1 Methods
*/

/*
2 addIcon
*/

	private native void addIconLarge(String path, int[] iconLarge, int iconLNumber) throws IOException;

	public void addIcon(int[] iconLarge, int iconLNumber) throws IOException
	{
		// Existence is checked before the native call so that a missing file gives an IOException
		// naming the path.
		if(!exists()) throw new IOException(getPath() + " does not exist!");
		addIconLarge(getPath(), iconLarge, iconLNumber);
	}

	private native void addIconLargeSmall(String path, int[] iconLarge, int[] iconSmall, int iconNumber) throws IOException;

	public void addIcon(int[] iconLarge, int[] iconSmall, int iconNumber) throws IOException
	{
		if(!exists()) throw new IOException(getPath() + " does not exist!");
		addIconLargeSmall(getPath(), iconLarge, iconSmall, iconNumber);
	}

/*
2 finalize
*/

	public void finalize() throws Throwable
	{
		// Only a pointer obtained through getFSSpec is released; 0 means there is nothing to free.
		if (fsspec != 0)
		    DisposePtr(fsspec);
	}

/*
2 findApplication
    Finds an application with the given creator type
    and returns the absolute path to that application.
*/
    private static native String iFindApplication(int type);
    
    public static String findApplication(MRJOSType creator) throws IOException
    {
	return iFindApplication(creator.toInt());
    }

/*
2 freeSpace
*/

	public long freeSpace(){
		return 0;
	}

/*
2 getFSSpec
*/

	// Returns a pointer to an FSSpec structure used internally
		public int	getFSSpec() throws IOException
		{
		    // The canonical path is tried first, then the absolute path, then the raw path, and
		    // the first non-zero pointer is kept. If all three give 0, fsspec stays 0 and the next
		    // call tries again.
		    if (fsspec == 0) {

			d();

			fsspec = iGetFSSpec(getCanonicalPath());
	
			if (fsspec == 0) {
			    fsspec = iGetFSSpec(getAbsolutePath());
			}

			if (fsspec == 0) {
			    fsspec = iGetFSSpec(getPath());
			}

			if (fsspec == 0) {
			    throw (new java.io.FileNotFoundException("Could not make fsspec"));
			}
		    }
		    
		    return fsspec;
		}
/*
2 getFileCreator
*/

	private static native int iGetFileCreator(int fsspec);

	public int getFileCreator() throws IOException
	{
		return iGetFileCreator(getFSSpec());
	}

/*
2 getFinderInfo
*/

	// Returns 16 bytes of info as returned by Mac local FSpGetFInfo.

	public byte[] getFinderInfo() throws IOException
	{
		// The buffer is fixed at FinderInfo_Length bytes, and any error result from FSpGetFInfo is
		// raised by CheckResult.
		byte info[] = new byte[FinderInfo_Length];

		com.apple.MacOS.MacOSError.CheckResult(FSpGetFInfo(getFSSpec(), info));

		return info;
	}

/*
2 isAlias
*/

	public boolean isAlias(){
		return false;
	}

/*
2 isLocal
*/

	public boolean isLocal(){
		return true;
	}

/*
2 launch()
    Launches the given application.
    Throws an fg if the launch returns an error code.
*/

        private native static int iLaunch(String path, boolean allowSwitch);
        
        /**
         * A failing launch code is printed and rethrown wrapped in fg, so a value is returned only
         * when CheckResult accepts it.
         */
        public static int launch(ag application, boolean allowSwitch) throws IOException, fg
        {
	    int errCode = iLaunch(application.getAbsolutePath(), allowSwitch);
	    
	    try {
	        com.apple.MacOS.MacOSError.CheckResult(errCode);
	    } catch (com.apple.MacOS.MacOSError err) {
	        err.printStackTrace();
	        throw new fg(err);
	    }
	    
	    return errCode;
	}

        public int launch(boolean allowSwitch) throws IOException, fg
	{
	    return launch(this, allowSwitch);
	}

/*
2 linkIconToType
*/

	// Associates a resource id with an icon family resource

	private native void linkIconToType(String path, int type, int id) throws IOException;

	public void linkIconToType(int type, int id) throws IOException
	{
		if(!exists()) throw new IOException(getPath() + " does not exist!");
		linkIconToType(getPath(), type, id);
	}

/*
2 moveToTrash
    Moves this file to the trash.  The result code of the
    operation is ignored.
*/

        private static native int iMoveToTrash(String path);
        
        public void moveToTrash() throws IOException
	{
	    iMoveToTrash(this.getAbsolutePath());
	}


/*
2 sendExpandEvent()
    Sends an expand document AEEvent to the application with the
    given type, specifying targetFile and sourceFile.
    Returns the result code if successful, otherwise throws an fg
    wrapping the MacOSError.
*/

        private native static int iSendExpandEvent(int appType, String targetFilePath, String sourceFilePath, boolean allowSwitch);
        
        public static int sendExpandEvent(MRJOSType xpandApp, ag targetFile, ag sourceFile, boolean allowSwitch) throws IOException, fg
	{
            // Both paths pass through dr.a before the native call, and the application type is
            // passed in its int form.
            int errCode = iSendExpandEvent(xpandApp.toInt(),
                                                 dr.a(targetFile.getAbsolutePath()),
                                                 dr.a(sourceFile.getAbsolutePath()),
                                                 allowSwitch);
	    
	    try {
	        com.apple.MacOS.MacOSError.CheckResult(errCode);
	    } catch (com.apple.MacOS.MacOSError err) {
	        err.printStackTrace();
	        throw new fg(err);
	    }
	    
	    return errCode;
	}

        public int sendExpandEvent(MRJOSType xpandApp, ag sourceFile, boolean allowSwitch) throws IOException, fg
	{
	    return sendExpandEvent(xpandApp, this, sourceFile, allowSwitch);
	}

/*
2 sendQuitEvent()
    Returns the result of sending the Quit AppleEvent.
*/

        private native static int iSendQuitEvent(int appType);
        
        public static int sendQuitEvent(MRJOSType quitApp) throws IOException
	{
	    // Unlike launch and sendExpandEvent, the result code is returned unchecked, so the caller
	    // must inspect it.
	    return iSendQuitEvent(quitApp.toInt());
	}
	
/*
2 setCreatorInBNDL()
*/

        private native static short iSetCreatorInBNDL(int fsSpec,
                                                      int creator,
                                                      int bndlID);
        
	/*
	* Changes the creator in the BNDL resource of this file to the passed value.
	*/
	public void setCreatorInBNDL(int creator, int bndlID) throws IOException {
	    // Any Throwable, whether from getFSSpec or CheckResult, is printed and replaced by an
	    // IOException naming the path and BNDL ID.
	    try {
		com.apple.MacOS.MacOSError.CheckResult(iSetCreatorInBNDL(getFSSpec(), creator, bndlID));
	    	return;
	    } catch (Throwable e) {
		e.printStackTrace();
		throw new IOException("Couldn't change bndl resource: " + this.getPath() + "  BNDL ID: " + bndlID);
	    }
	}

/*
2 setFileCreator
*/

	private static native void iSetFileCreator(int fsspec, int creator);

	public void setFileCreator(int creator) throws IOException
	{
		// The native call returns no code, so no result check can be made here, unlike
		// setFinderInfo.
		iSetFileCreator(getFSSpec(),creator);
	}

/*
2 setFinderInfo
*/

	// Takes 16 bytes of info as accepted by Mac local FSpSetFInfo.
	public void setFinderInfo(byte[] info) throws IOException
	{
		com.apple.MacOS.MacOSError.CheckResult(FSpSetFInfo(getFSSpec(), info));
	}

/*
2 setIcon
*/

	private native void setIconLarge(String path, int[] iconLarge) throws IOException;

	public void setIcon(int[] iconLarge) throws IOException
	{
		if(!exists()) throw new IOException(getPath() + " does not exist!");
		setIconLarge(getPath(), iconLarge);
	}

	private native void setIconLargeSmall(String path, int[] iconLarge, int[] iconSmall) throws IOException;

	public void setIcon(int[] iconLarge, int[] iconSmall) throws IOException
	{
		if(!exists()) throw new IOException(getPath() + " does not exist!");
		setIconLargeSmall(getPath(), iconLarge, iconSmall);
	}
}
