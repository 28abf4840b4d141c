# Starts the stand-in server once a job and checks a line the job must print.
mvn -q -B package dependency:copy-dependencies || exit 1
rm -rf plugins
pass=0 fail=0
check() {
	want=$1
	shift
	if java -cp 'target/classes:target/dependency/*' org.bukkit.Bukkit "$@" | grep -qxF "$want"; then
		pass=$((pass + 1))
	else
		fail=$((fail + 1))
		echo "FAIL: $* should print $want"
	fi
}
check 'MOTD: DefaultPrefix'
check 'MOTD: §aHello World' serverprefix set '&aHello' World
check '§aHello World' serverprefix show
check 'MOTD: DefaultPrefix' serverprefix reset
echo 'ServerPrefix: Edited' > plugins/ServerPrefix/config.yml
check 'MOTD: Edited' serverprefix reload
check '§6[§bServerPrefix§6] /serverprefix show' serverprefix
echo
echo "$pass passed, $fail failed"
[ $fail = 0 ]
