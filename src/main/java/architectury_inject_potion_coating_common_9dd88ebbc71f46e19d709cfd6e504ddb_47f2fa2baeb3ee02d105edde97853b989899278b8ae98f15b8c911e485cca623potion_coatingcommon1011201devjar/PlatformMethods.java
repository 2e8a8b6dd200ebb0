package architectury_inject_potion_coating_common_9dd88ebbc71f46e19d709cfd6e504ddb_47f2fa2baeb3ee02d105edde97853b989899278b8ae98f15b8c911e485cca623potion_coatingcommon1011201devjar;

/**
 * This will give you the name of the loader that is currently running.
 */
public final class PlatformMethods {
    public static String  getCurrentTarget() {
        // Always reports "forge"; callers branching on the loader name get only this value from
        // this class.
        return "forge";
    }
}
