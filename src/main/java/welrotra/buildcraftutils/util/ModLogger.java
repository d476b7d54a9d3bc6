/*
 * Holds a log4j logger named after MOD_NAME; it stays null until init is called.
 */
package welrotra.buildcraftutils.util;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModLogger {

	public static Logger logger;

	public static void init() {
		logger = LogManager.getLogger(Const.MOD_NAME);
	}
}
