/*
 * Holds the fixed Unix command paths and option strings that callers concatenate into shell
 * command lines. Two values are settled by file checks when the interface is initialized: the ksh
 * location and whether two ssh option strings are empty. Many options carry spaces on both sides
 * so they can be appended directly, while others do not and need separators from the caller.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.File;

public interface sUnixCommands
{
  public final static String   SH                = "/usr/bin/sh";  
// Korn Shell is usually located at /usr/bin, but in some environments
// it is found at /bin. The location is picked when the class is loaded.
  public final static boolean  isKshInStdLoc   = (new File("/usr/bin/ksh")).exists();
  public final static String   KSH               = isKshInStdLoc?"/usr/bin/ksh":"/bin/ksh";
  public final static String   SSH_CMD           = "/usr/bin/ssh";
  public final static String   SCP_CMD           = "/usr/bin/scp";
  
// This static boolean variable will be used to identify if ssh is from Reflection
// or OpenSSH though it is a poor way to do so. 
// If ssh is from Reflection, then NO_FALLBACK_TO_RSH and NO_PW_AUTHENTICATION will
// not be appended to ssh command.
  public final static boolean  isReflectionsSSH    = (new File("/etc/ssh2/sshd2_config")).exists();
  /**
   * When the config file exists, both option strings are empty, so appending them adds nothing to
   * the ssh command line.
   */
  public final static String   NO_FALLBACK_TO_RSH  = (isReflectionsSSH)?"":(" -o FallBackToRsh=no ");
  public final static String   NO_PW_AUTHENTICATION  = (isReflectionsSSH)?"":(" -o PasswordAuthentication=no ");
  /**
   * These two ssh options are present whichever ssh is found; StrictHostKeyChecking=yes makes ssh
   * refuse hosts whose key is not already known.
   */
  public final static String   STRICT_HOST_KEY_CHECKING  = " -o StrictHostKeyChecking=yes ";
  public final static String   NUM_PW_PROMPTS  = " -o NumberOfPasswordPrompts=0 ";
  public final static String   RSH_CMD           = "/usr/bin/rsh";
  public final static String   RCP_CMD           = "/usr/bin/rcp";
  /**
   * The flags are part of each string, so for example RM plus " " plus a path gives "/usr/bin/rm
   * -f path".
   */
  public final static String   CP                = "/usr/bin/cp -p";
  public final static String   MV                = "/usr/bin/mv -f" ;
  public final static String   RM                = "/usr/bin/rm -f";
  public final static String   MKDIR             = "/usr/bin/mkdir -p" ;
  /**
   * The trailing space after -m expects the mode, then the directory, to follow.
   */
  public final static String   MKDIR_PM          = "/usr/bin/mkdir -p -m " ;
  /**
   * RMDIR ends with a space while RMDIRP does not, so callers must supply the separator for the
   * latter.
   */
  public final static String   RMDIR             = "/usr/bin/rmdir ";
  public final static String   RMDIRP            = "/usr/bin/rmdir -p";
  public final static String   RMDIRRECURSE      = "/usr/bin/rm -rf";
  public final static String   LN                = "/usr/bin/ln -fs";
  public final static String   CAT               = "/usr/bin/cat";
  public final static String   DF                = "/usr/bin/df -k";
  public final static String   TRUE              = "/usr/bin/true";
  public final static String   CHMOD             = "/usr/bin/chmod";
  public final static String   LIBRARY_PATH      = "LD_LIBRARY_PATH";
  public final static String   CPIO_OAC          = "/usr/bin/cpio -oac";
  public final static String   CPIO_IDMUC        = "/usr/bin/cpio -idmuc";
  public final static String   CD                = "cd";
  public final static String   ROOT_DIR          = "/";

  public final static String   HOSTNAME_CMD      = "/usr/bin/hostname";
  public final static String   SUN_CLUSTER_INFO_UTL = "/usr/cluster/bin/scha_cluster_get";
  /**
   * This option is padded with spaces so it can sit between the utility path and a node argument.
   */
  public final static String   SUN_PRIVATELINK_NAME_OPT = " -O PRIVATELINK_HOSTNAME_NODE ";

  public final static String   ORCL_CLUSTER_INFO_UTL = "/opt/ORCLcluster/bin/clspvtname";
  public final static String   ORCL_PRIVATELINK_NAME_OPT = " -n ";

  /**
   * PING_ARGS is a single space, so appending it only separates words.
   */
  public final static String   PING_CMD          = "/usr/sbin/ping ";
  public final static String   PING_ARGS          = " ";

  public final static String   TAR_CMD          = "/usr/bin/tar";
  /**
   * These tar key letters have no leading dash, unlike TAR_ARG_I.
   */
  public final static String   TAR_ARGS_CF          = "cf";
  public final static String   TAR_ARGS_XF          = "xf";
  public final static String   TAR_ARG_X          = "X";
  public final static String   TAR_ARG_I          = "-I";
  public final static String   TAR_ARG_P          = "p";

  /**
   * A bare pipe with no surrounding spaces.
   */
  public final static String   CMD_PIPE          = "|";
  public final static String   XARGS_CMD          = "/usr/bin/xargs";

  public final static String   LS                 = "/usr/bin/ls";
  /**
   * With -1A, ls prints one entry per line and includes hidden entries except "." and "..".
   */
  public final static String   LS_1A_OPT          = " -1A ";

  public final static String   SORT_CMD           = "/usr/bin/sort";
  /**
   * With -u, sort drops duplicate lines.
   */
  public final static String   SORT_OPT           = " -u ";

  public final static String   UMASK = "umask";
  /**
   * Built from KSH, so it uses the same location check; the quotes keep "umask -S" as one argument
   * to -c.
   */
  public final static String   UMASK_S_FLAG = KSH + " -c \"umask -S\"";
  public final static String   CHGRP              = "/bin/chgrp";

  /**
   * The trailing slash lets a program name be appended directly.
   */
  public final static String   OFSUTIL_DEFAULT_LOC = "/sbin/";

  /**
   * With -a, ifconfig lists all interfaces.
   */
  public final static String   IFCONFIG_CMD      = "/sbin/ifconfig -a";
}
